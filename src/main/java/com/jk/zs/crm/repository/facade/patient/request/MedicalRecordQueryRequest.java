/*
 * Carries the filters for the paged case-list query: a phone number, a list of patient IDs and the
 * required clinic ID.
 */
package com.jk.zs.crm.repository.facade.patient.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel("查询患者病历列表入参")
public class MedicalRecordQueryRequest  {

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("患者ID集合")
    private List<Long> patientIdList;

    @ApiModelProperty(value = "诊所ID", required = true)
    private Long clinicId;
}
