/*
 * Maps t_crm_promotion_activity_exclude, listing items kept out of promotions. Unlike the other
 * promotion tables it has no promotionActivityId, so an exclusion is scoped by clinicId and
 * companyId rather than by one activity. itemId is a String, the same type as
 * PromotionActivityRule.projectItemId.
 */
package com.jk.zs.crm.model.po.promotion;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 活动不参与列表
 * </p>
 */
@Data
@TableName("t_crm_promotion_activity_exclude")
public class PromotionActivityExclude implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 不参与的项目id
     */
    private String itemId;

    /**
     * 诊所id
     */
    private Long clinicId;

    /**
     * 集团id
     */
    private Long companyId;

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
