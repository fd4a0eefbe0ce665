/*
 * Reads rule exclusion rows by category and activity IDs or by rule ID, and deletes them by a set
 * of rule IDs or by one activity.
 */
package com.jk.zs.crm.repository.dao.promotion;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.promotion.PromotionActivityRuleExclude;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PromotionActivityRuleExcludeMapper extends BaseMapper<PromotionActivityRuleExclude> {

    /**
     * Category IDs are passed as strings while activity IDs are Long; both lists are bound by
     * name.
     */
    List<PromotionActivityRuleExclude> queryExcludeProByCategoryId(@Param("categoryIdList") List<String> categoryIdList,
                                                                   @Param("activityIdList") List<Long> activityIdList);

    List<PromotionActivityRuleExclude> queryRuleExcludesByRuleId(@Param("ruleId") Long ruleId);

    /**
     * Takes any Collection of rule IDs bound under ruleIds, so a Set works as well as a List.
     */
    void deleteAllByRuleIds(@Param("ruleIds") Collection<Long> ruleIds);

    /**
     * Deletes by activity ID rather than by rule ID.
     */
    void deleteAllByActivityId(@Param("activityId") Long activityId);

}
