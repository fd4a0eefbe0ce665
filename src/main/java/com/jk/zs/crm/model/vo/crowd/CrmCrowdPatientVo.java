package com.jk.zs.crm.model.vo.crowd;

import lombok.Data;

/**
 * 分群患者
 */
@Data
public class CrmCrowdPatientVo {

    /**
     * 分群ID
     */
    private Long crowdGroupId;

    /**
     * 分群名称
     */
    private String crowdGroupName;

    /**
     * 患者ID
     */
    private Long patientId;

    /**
     * 患者名称
     */
    private String patientName;

    /**
     * 手机号
     */
    private String patientPhone;

    /**
     * 身份证
     */
    private String patientIdCard;
}
