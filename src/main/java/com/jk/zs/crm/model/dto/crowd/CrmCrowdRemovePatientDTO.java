/*
 * Names one patient to take out of one crowd within one clinic; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.jk.zs.crm.model.dto.crowd;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CrmCrowdRemovePatientDTO {

    @ApiModelProperty("患者ID")
    private Long patientId;

    @ApiModelProperty("分群ID")
    private Long crowdId;

    @ApiModelProperty("诊所ID")
    private Long clinicId;
}
