/*
 * Holds a patient's name, gender, birth dates, phone, and separate self and gift balances; Lombok
 * generates all accessors.
 */
package com.jk.zs.crm.model.vo.member;

import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;

@Data
public class MemberAndPatientInfoVO {

    private String patientName;

    private Integer gender;

    private LocalDate birthday;

    private LocalDate birthdayTemp;

    private String phone;

    private BigDecimal selfBalance;

    private BigDecimal giftBalance;
}
