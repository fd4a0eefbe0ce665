/*
 * Maps t_crm_member_recharge_temp, a holding row tied to a member and clinic. rechargeNo is text,
 * separate from the numeric id, so the row can be found by its recharge number without knowing the
 * row id.
 */
package com.jk.zs.crm.model.po.member;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;


/**
 * <p>
 * 会员充值前记录临时表
 * </p>
 */
@Data
@TableName("t_crm_member_recharge_temp")
public class MemberRechargeTemp implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 充值单号
     */
    private String rechargeNo;

    /**
     * 诊所ID
     */
    private Long clinicId;

    /**
     * 会员ID
     */
    private Long memberId;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;
}
