/*
 * Carries one promotion rule matched to one requested product, pairing the activity and rule
 * settings with that product's price, quantity and selection flags. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, and the Swagger annotations document each field for
 * the API.
 */
package com.jk.zs.crm.model.vo.promotion;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 活动规则以及会员信息数据库 VO
 */
@Data
@ApiModel(value = "活动规则以及会员信息数据库 VO", description = "活动规则以及会员信息数据库返回对象")
public class PromotionAndRuleDetailVO implements Serializable {

    @ApiModelProperty(value = "营销活动ID")
    private Long           activityId;

    @ApiModelProperty(value = "营销活动名称")
    private String         activityName;

    @ApiModelProperty(value = "营销活动规则ID")
    private Long           ruleId;

    @ApiModelProperty(value = "项目类型 1:商品 2:类目")
    private Integer        projectType;
    
    @ApiModelProperty(value = "商品类型 普通商品/加工费/诊疗费")
    private String         projectItemType;

    /**
     * Holds a category ID rather than a product ID when projectType is 2, so it can differ from
     * proId for the same product.
     */
    @ApiModelProperty(value = "项目ID,projectType为1时为商品ID，projectType为2时为类目ID")
    private String         projectId;

    @ApiModelProperty(value = "项目名称,projectType为1时为商品名称，projectType为2时为类目名称")
    private String         projectName;
    
    @ApiModelProperty(value = "营销活动类型 1:折扣 2:特价")
    private Integer        promotionType;
    
    @ApiModelProperty(value = "营销活动值，promotionType为1时为折扣值，promotionType为2时为特价价格")
    private BigDecimal     promotionValue;
    
    @ApiModelProperty(value = "当前活动优先级，只有当前类型为类目时才有值")
    private Long           level;
    
    @ApiModelProperty(value = "当前规则下的金额")
    private BigDecimal     promotionAmount;
    
    @ApiModelProperty(value = "商品售价")
    private BigDecimal     proSalePrice;
    
    @ApiModelProperty(value = "商品名称")
    private String         proName;
    
    @ApiModelProperty(value = "入参的商品Id")
    private String         proId;
    
    /**
     * Held as a BigDecimal, so quantities need not be whole numbers.
     */
    @ApiModelProperty(value = "商品数量")
    private BigDecimal     num;
    
    /**
     * Both flags are boxed Integers, so each stays null until it is set.
     */
    @ApiModelProperty(value = "是否最优活动 0:否 1:是")
    private Integer           isOptimalActivity;
    
    @ApiModelProperty(value = "是否选中 0:否 1:是")
    private Integer           isChecked;
    
}
