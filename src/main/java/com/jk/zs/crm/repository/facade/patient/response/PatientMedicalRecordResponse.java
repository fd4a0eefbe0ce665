/*
 * Describes one row of the paged case list, with both an empty constructor and a constructor that
 * takes every field in declaration order.
 */
package com.jk.zs.crm.repository.facade.patient.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("查询就诊人信息出参")
public class PatientMedicalRecordResponse implements Serializable {


    @ApiModelProperty("就诊单ID，用于点击查看详情时的请求参数")
    private Long receptionBillId;


    @ApiModelProperty("就诊时间")
    private String  receptionTime;

    @ApiModelProperty("医生")
    private String doctorName;


    @ApiModelProperty("门店")
    private String clinicName;


    /**
     * Several diagnoses arrive joined by commas in this one string rather than as a list.
     */
    @ApiModelProperty("诊断，多个的返回会用,分割")
    private String diagnoses;

    @ApiModelProperty("患者姓名")
    private String patientName;
}
