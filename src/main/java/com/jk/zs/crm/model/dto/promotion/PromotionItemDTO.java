package com.jk.zs.crm.model.dto.promotion;

import java.math.BigDecimal;

/**
 * 活动商品信息
 */
public class PromotionItemDTO {
    /**
     * 数商商品内码
     */
    private String itemId;
    /**
     * 商品名称
     */
    private String itemName;
    /**
     * 规格
     */
    private String itemSpec;
    /**
     * 商品生产商名称
     */
    private String itemManu;
    /**
     * 商品标准售价
     */
    private BigDecimal itemSalePrice;
    /**
     * 商品毛利率
     */
    private BigDecimal itemGross;
}
