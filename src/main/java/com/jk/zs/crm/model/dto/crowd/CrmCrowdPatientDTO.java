/*
 * Carries patient name, phone and ID-card values together with a clinic ID and a list of target
 * crowd group IDs, on top of the fields inherited from BaseRequest.
 */
package com.jk.zs.crm.model.dto.crowd;

import com.jk.zs.crm.model.BaseRequest;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 批量给患者添加分群入参
 */
@Data
public class CrmCrowdPatientDTO extends BaseRequest {

    @ApiModelProperty("患者名称")
    private String patientName;

    @ApiModelProperty("手机号")
    private String patientPhone;

    @ApiModelProperty("身份证")
    private String patientIdCard;

    /**
     * 诊所ID
     */
    private Long clinicId;
    /**
     * 分群ID
     */
    private List<Long> crowdGroupIdList;
}
