/*
 * Reads member level links for one or several promotion activities and deletes all links of one
 * activity.
 */
package com.jk.zs.crm.repository.dao.promotion;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.promotion.PromotionActivityMember;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PromotionActivityMemberMapper extends BaseMapper<PromotionActivityMember> {

    /**
     * Returns only the member level IDs, not whole rows.
     */
    List<Long> queryMemberLevelIdsByActivityId(@Param("activityId") Long activityId);

    /**
     * The ID list is bound under activityIds, returning link rows for every listed activity in one
     * query.
     */
    List<PromotionActivityMember> queryMemberLevelsByActivityIds(@Param("activityIds") List<Long> activityIds);

    void deleteAllByActivityId(@Param("activityId") Long activityId);

}
