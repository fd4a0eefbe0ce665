package com.jk.zs.crm.model.dto.member;

import lombok.Data;

import java.math.BigDecimal;

/**
 * app端会员信息
 */
@Data
public class AppMemberRespDTO {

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
}
