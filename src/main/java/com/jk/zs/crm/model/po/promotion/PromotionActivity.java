/*
 * Maps the header row of a promotion activity in t_crm_promotion_activity. Its clinics, member
 * levels and rules live in separate tables that reference this id through promotionActivityId.
 * activityTimeType 1 (FOREVER) means the activity has no end, while 2 (SPECIFY) means it runs
 * between activityStartTime and activityEndTime; the create and update fields record who changed
 * the row and when.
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
 * 营销活动
 * </p>
 */
@Data
@TableName("t_crm_promotion_activity")
public class PromotionActivity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 活动名称
     */
    private String promotionActivityName;

    /**
     * 活动时间类型(PromotionTimeTypeEnum)
     */
    private Integer activityTimeType;

    /**
     * 活动开始时间
     */
    private Date activityStartTime;

    /**
     * 活动结束时间
     */
    private Date activityEndTime;

    /**
     * 活动状态(PromotionActivityStatusEnum)
     */
    private Integer activityStatus;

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
