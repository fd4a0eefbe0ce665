/*
 * Maps t_crm_balance_order, where each row ties one member to one trade bill in a clinic through
 * tradeBillId. The row's own id is generated by the database and is separate from the trade bill
 * id.
 */
package com.jk.zs.crm.model.po.member;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;


/**
 * <p>
 * 会员余额订单
 * </p>
 */
@Data
@TableName("t_crm_balance_order")
public class BalanceOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 诊所ID
     */
    private Long clinicId;

    /**
     * 交易单ID
     */
    private Long tradeBillId;

    /**
     * 会员ID
     */
    private Long memberId;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;
}
