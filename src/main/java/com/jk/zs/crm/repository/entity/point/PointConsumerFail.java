/*
 * Maps one row of t_crm_point_consumer_fail, which holds a trade bill or refund id, a
 * consumerType, the error message, a failure count and an update time, with isDelete kept as 0 or
 * 1 instead of a boolean.
 */
package com.jk.zs.crm.repository.entity.point;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * The database's auto-increment fills id on insert.
 */
@Data
@TableName("t_crm_point_consumer_fail")
public class PointConsumerFail implements Serializable {

    private static final long serialVersionUID = 3097908048408465057L;

    /**
     * 主键id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 账单Id
     */
    private Long tradeBillId;

    /**
     * 退款单Id
     */
    private Long tradeRefundId;

    /**
     * 消费类型
     */
    private Integer consumerType;

    /**
     * 异常信息
     */
    private String message;

    /**
     * 失败次数
     */
    private Integer failNum;

    /**
     * 0:False 1:True
     */
    private Integer isDelete;

    /**
     * 修改时间
     */
    private Date updateAt;

}
