/*
 * Holds promotion string constants: two product category codes, and the lock names used when a
 * promotion configuration is created or updated.
 */
package com.jk.zs.crm.constant.promotion;

public class PromotionConstant {
    /**
     * 片剂
     */
    public static final String PC_CHINESE_SLICE = "PC_CHINESE_SLICE";

    /**
     * 颗粒
     */
    public static final String PC_CHINESE_PARTICLE = "PC_CHINESE_PARTICLE";

    public static final String CREATE_CONFIG_LOCK = "promotionCreateConfig";
    public static final String UPDATE_CONFIG_LOCK = "promotionUpdateConfig";
}
