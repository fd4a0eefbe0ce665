/*
 * Carries the fields to create or update a patient of a clinic, linked to a platform user. Swagger
 * annotations describe each field, and Lombok @Data supplies the accessors.
 */
package com.jk.zs.crm.repository.facade.patient.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("创建/更新就诊人入参")
public class ClinicPatientCreateRequest implements Serializable {

    @ApiModelProperty("患者ID，更新时必传")
    private Long patientId;

    @ApiModelProperty("诊所ID")
    private Long clinicId;

    @ApiModelProperty("平台用户ID")
    private Long platformUserId;

    @ApiModelProperty("患者姓名")
    private String patientName;

    @ApiModelProperty("性别 1:男 2:女")
    private Integer gender;

    /**
     * Held as plain text; this class applies no date format or check.
     */
    @ApiModelProperty("出生日期")
    private String birthday;

    @ApiModelProperty("电话")
    private String phone;

    @ApiModelProperty("身份证号")
    private String idCardNo;

    /**
     * The coded values are only documented here; nothing in this class rejects other numbers.
     */
    @ApiModelProperty("与当前用户关系（1:本人 2:父母 3:子女 4:爱人 5:其他）")
    private Integer relationship;
}
