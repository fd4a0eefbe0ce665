package com.jk.zs.crm.model.dto.member;

import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * 会员详情
 */
@Data
public class MemberDetailDTO {

    /**
     * 会员id
     */
    private Long memberId;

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

    /**
     * 会员等级id
     */
    private Long memberLevelId;

    /**
     * 会员等级名称
     */
    private String memberLevelName;

    /**
     * 本金余额
     */
    private BigDecimal selfBalance;

    /**
     * 赠送余额
     */
    private BigDecimal giftBalance;

    /**
     * 注册时间
     */
    private LocalDateTime createTime;
}
