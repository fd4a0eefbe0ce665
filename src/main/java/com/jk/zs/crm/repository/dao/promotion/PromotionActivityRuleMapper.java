/*
 * Reads promotion rules for one or several activities and deletes all rules of one activity.
 */
package com.jk.zs.crm.repository.dao.promotion;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.promotion.PromotionActivityRule;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PromotionActivityRuleMapper extends BaseMapper<PromotionActivityRule> {

    List<PromotionActivityRule> queryRulesByActivityId(@Param("activityId") Long activityId);

    /**
     * The list is bound under activityIds, fetching the rules of several activities in one query.
     */
    List<PromotionActivityRule> queryRulesByActivityIds(@Param("activityIds") List<Long> activityIds);

    void deleteAllByActivityId(@Param("activityId") Long activityId);

}
