package com.jk.zs.crm.model.dto.member;

import lombok.Data;

import java.time.LocalDate;

/**
 * 患者信息
 */
@Data
public class PatientDTO {

    /**
     * 患者id
     */
    private Long patientId;

    /**
     * 诊所ID
     */
    private Long clinicId;

    /**
     * 患者姓名
     */
    private String patientName;

    /**
     * 性别 1:男 2:女
     */
    private Integer gender;

    /**
     * 出生日期
     */
    private LocalDate birthday;

    /**
     * 电话
     */
    private String phone;
}
