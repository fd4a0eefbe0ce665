/*
 * Holds one patient's profile as returned by the remote service, with Lombok generating accessors,
 * equals, hashCode and toString.
 */
package com.jk.zs.crm.repository.facade.patient.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("查询就诊人信息出参")
public class ClinicPatientResponse implements Serializable {

    @ApiModelProperty("患者ID")
    private Long patientId;

    @ApiModelProperty("患者姓名")
    private String patientName;

    /**
     * By their annotations, the flag fields use 0 for no and 1 for yes, gender uses 1 or 2, and
     * relationship runs from 1 to 5.
     */
    @ApiModelProperty("是否默认就诊人 0:否 1:是")
    private Integer isDefaultPatient;

    @ApiModelProperty("是否实名 0:否 1:是")
    private Integer isRealNameAuth;

    @ApiModelProperty("性别 1:男 2:女")
    private Integer gender;

    @ApiModelProperty("身份证号")
    private String idCardNo;

    @ApiModelProperty("与当前用户关系（1:本人 2:父母 3:子女 4:爱人 5:其他）")
    private Integer relationship;

    /**
     * Birthday and age are plain strings, so no date parsing or age arithmetic happens in this
     * class.
     */
    @ApiModelProperty("出生日期")
    private String birthday;

    @ApiModelProperty("电话")
    private String phone;

    @ApiModelProperty("平台用户ID")
    private Long platformUserId;

    @ApiModelProperty("诊所ID")
    private Long clinicId;

    @ApiModelProperty("诊所ID")
    private String age;
}
