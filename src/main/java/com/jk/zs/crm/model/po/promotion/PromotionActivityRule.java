/*
 * Maps t_crm_promotion_activity_rule, one discount rule of a promotion activity. A rule targets
 * either a single goods item (projectType 1) or a whole category (projectType 2), and
 * projectItemId holds the matching id as text. promotionType selects how promotionValue applies
 * against salePrice; both amounts are BigDecimal so they keep exact decimals.
 */
package com.jk.zs.crm.model.po.promotion;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 活动项目(规则)
 * </p>
 */
@Data
@TableName("t_crm_promotion_activity_rule")
public class PromotionActivityRule implements Serializable {

    /**
     * Fixed serial version keeps serialized rules readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 活动id
     */
    private Long promotionActivityId;

    /**
     * 项目类型 1:商品 2:类目
     */
    private Integer projectType;

    /**
     * 项目内码(商品ID或类目ID)
     */
    private String projectItemId;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 价格
     */
    private BigDecimal salePrice;

    /**
     * 优惠类型
     */
    private Integer promotionType;

    /**
     * 优惠值
     */
    private BigDecimal promotionValue;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人
     */
    private String createBy;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新人
     */
    private String updateBy;
}
