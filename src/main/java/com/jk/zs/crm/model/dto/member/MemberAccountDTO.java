package com.jk.zs.crm.model.dto.member;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 会员账户信息
 */
@Data
public class MemberAccountDTO {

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
     * 会员等级id
     */
    private Long memberLevelId;

    /**
     * 会员账户id
     */
    private Long memberAccountId;

    /**
     * 本金余额
     */
    private BigDecimal selfBalance;

    /**
     * 赠送余额
     */
    private BigDecimal giftBalance;
}
