/*
 * Records a failed point consumption, keyed by bill or refund id, with its type, error message and
 * failure count.
 */
package com.jk.zs.crm.model.dto.point;

import lombok.Data;

@Data
public class PointConsumerFailDTO {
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
}
