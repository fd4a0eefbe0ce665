/*
 * Tells whether a promotion activity never expires (code 1) or runs only between its start and end
 * times (code 2).
 */
package com.jk.zs.crm.constant.promotion;

/**
 * 营销活动时间类型
 */
public enum PromotionTimeTypeEnum {
    /**
     * 永久有效
     */
    FOREVER(1),
    /**
     * 指定时间段
     */
    SPECIFY(2),
    ;
    private final Integer type;

    public Integer getType() {
        return type;
    }

    PromotionTimeTypeEnum(Integer type) {
        this.type = type;
    }
}
