/*
 * Lists the states a promotion activity can be in, each paired with the integer code held in
 * activityStatus.
 */
package com.jk.zs.crm.constant.promotion;

/**
 * 营销活动状态
 */
public enum PromotionActivityStatusEnum {
    /**
     * 未开始
     */
    NOT_START(1),
    /**
     * 进行中
     */
    IN_PROGRESS(2),
    /**
     * 已停止
     */
    STOP(3),
    ;
    private final Integer type;

    /**
     * Returns the stored code, e.g. 2 for IN_PROGRESS.
     */
    public Integer getType() {
        return type;
    }

    PromotionActivityStatusEnum(Integer type) {
        this.type = type;
    }
}
