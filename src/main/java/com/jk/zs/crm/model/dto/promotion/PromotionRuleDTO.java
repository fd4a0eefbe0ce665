package com.jk.zs.crm.model.dto.promotion;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 活动方案规则
 */
@Data
public class PromotionRuleDTO {

    /**
     * 活动对象类型
     */
    private Integer projectType;

    /**
     * 活动内码
     */
    private String projectItemId;
    /**
     * 活动名称
     */
    private String projectName;
    /**
     * 价格
     */
    private BigDecimal salePrice;


    /**
     * 优惠类型(1,减,2打折)
     */
    private Integer promotionType;

    /**
     * 优惠值
     */
    private BigDecimal promotionValue;

    /**
     * 排除商品
     */
    private List<String> excludePro;

}
