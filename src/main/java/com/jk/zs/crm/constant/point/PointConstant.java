/*
 * Holds the lock name strings for point-account changes, order consumption and order refunds, plus
 * a cap of three attempts for optimistic-lock point deduction.
 */
package com.jk.zs.crm.constant.point;

public class PointConstant {
    /**
     * 会员账户并发锁
     */
    public static final String CHANGE_POINT_LOCK = "changePoint";

    /**
     * 会员账户订单消费并发锁
     */
    public static final String CONSUME_POINT_LOCK = "consumePoint";

    /**
     * 会员账户订单退费并发锁
     */
    public static final String REFUND_POINT_LOCK = "refundPoint";

    /**
     * 积分抵扣乐观锁尝试最大操作次数
     */
    public static final int MAX_RE_CONSUME_TIMES = 3;
}
