/*
 * Transfers a promotion activity: its name, whether it is time-bounded, its start and end, and a
 * status code. The times are java.util.Date values, which hold an instant and no zone.
 */
package com.jk.zs.crm.model.dto.promotion;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 营销活动
 */
@Data
public class PromotionActivityDTO implements Serializable {

    /**
     * Fixed serial version keeps serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 活动id
     */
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
     * 活动状态(PromotionActivityStatusEnum)，查询时由时间计算
     */
    private Integer activityStatus;
}
