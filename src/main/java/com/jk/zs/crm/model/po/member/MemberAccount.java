/*
 * Maps t_crm_member_account, which holds a member's money in one clinic as two separate BigDecimal
 * balances, principal in selfBalance and gifted credit in giftBalance, so amounts keep exact
 * decimals. Under the strict ModelMapper this entity's id is not matched by name to
 * MemberAccountDTO.memberAccountId, though memberId, clinicId and both balances are.
 */
package com.jk.zs.crm.model.po.member;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * <p>
 * 会员账户
 * </p>
 */
@Data
@TableName("t_crm_member_account")
public class MemberAccount implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 会员ID
     */
    private Long memberId;

    /**
     * 诊所ID
     */
    private Long clinicId;

    /**
     * 本金余额
     */
    private BigDecimal selfBalance;

    /**
     * 赠送余额
     */
    private BigDecimal giftBalance;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;

    /**
     * 创建人id
     */
    private String createUserId;

    /**
     * 创建人
     */
    private String createBy;

    /**
     * 创建时间
     */
    private LocalDateTime createTime;
}
