/*
 * Patient detail, described to Swagger as patient information, that ties a patient to a platform
 * user and a clinic by id. The default-patient, real-name, gender and relationship fields are
 * integer codes, and the birth date is held as a string, not a date type.
 */
package com.jk.zs.crm.model.vo.patient;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "患者信息")
@Data
public class PatientDetailVO implements Serializable {

    /**
     * 患者ID
     */
    @ApiModelProperty(value = "患者ID")
    private Long patientId;
    /**
     * 患者姓名
     */
    @ApiModelProperty(value = "患者姓名")
    private String patientName;
    /**
     * 是否默认就诊人 0:否 1:是
     */
    @ApiModelProperty(value = "是否默认就诊人 0:否 1:是")
    private Integer isDefaultPatient;
    /**
     * 是否实名 0:否 1:是
     */
    @ApiModelProperty(value = "是否实名 0:否 1:是")
    private Integer isRealNameAuth;
    /**
     * 性别 1:男 2:女
     */
    @ApiModelProperty(value = "性别 1:男 2:女")
    private Integer gender;
    /**
     * 身份证号
     */
    @ApiModelProperty(value = "身份证号")
    private String idCardNo;
    /**
     * 与当前用户关系（1:本人 2:父母 3:子女 4:爱人 5:其他）
     */
    @ApiModelProperty(value = "与当前用户关系（1:本人 2:父母 3:子女 4:爱人 5:其他）")
    private Integer relationship;
    /**
     * 出生日期
     */
    @ApiModelProperty(value = "出生日期")
    private String birthday;
    /**
     * 电话
     */
    @ApiModelProperty(value = "电话")
    private String phone;
    /**
     * 平台用户ID
     */
    @ApiModelProperty(value = "平台用户ID")
    private Long platformUserId;
    /**
     * 诊所ID
     */
    @ApiModelProperty(value = "诊所ID")
    private Long clinicId;

}
