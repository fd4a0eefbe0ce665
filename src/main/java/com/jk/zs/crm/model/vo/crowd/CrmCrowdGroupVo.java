package com.jk.zs.crm.model.vo.crowd;

import lombok.Data;

/**
 * 分群及其患者数
 */
@Data
public class CrmCrowdGroupVo {

    /**
     * 分群ID
     */
    private Long id;

    /**
     * 分群名称
     */
    private String groupName;

    /**
     * 父分群ID
     */
    private Long parentId;

    /**
     * 分群内患者数
     */
    private Integer patientCount;
}
