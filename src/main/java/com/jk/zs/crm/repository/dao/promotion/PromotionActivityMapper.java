/*
 * Maps promotion activities: paged listing per clinic, lookup by activity ID or by name within a
 * clinic, rule and member detail for a set of member IDs, and stop and delete by activity ID.
 */
package com.jk.zs.crm.repository.dao.promotion;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.jk.zs.crm.model.dto.promotion.PromotionActivityDTO;
import com.jk.zs.crm.model.po.promotion.PromotionActivity;
import com.jk.zs.crm.model.vo.promotion.PromotionAndRuleDetailVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PromotionActivityMapper extends BaseMapper<PromotionActivity> {

    /**
     * 分页查询促销活动
     *
     * @param page     分页组件
     * @param clinicId 诊所ID
     * @return 分页结果
     */
    List<PromotionActivityDTO> queryPage(IPage page, @Param("clinicId") Long clinicId);

    /**
     * 根据促销活动ID查询
     *
     * @param activityId 促销活动ID
     * @return 促销活动信息
     */
    PromotionActivityDTO queryByActivityId(@Param("activityId") Long activityId);

    /**
     * 根据会员ID和诊所ID查询促销活动规则及会员信息
     *
     * @param memberIds 会员ID
     * @param clinicId  诊所ID
     * @return 促销活动规则详情
     */
    List<PromotionAndRuleDetailVO> queryPromotionRuleAndMember(@Param("memberIds") List<Long> memberIds,
                                                               @Param("clinicId") Long clinicId);

    /**
     * Returns a boxed Long, so a name with no match gives null and more than one matching row
     * makes MyBatis throw.
     */
    Long queryActivityIdByName(@Param("clinicId") Long clinicId,
                               @Param("activityName") String activityName);

    /**
     * Returns void, so the number of rows touched is not reported to the caller.
     */
    void stopActivity(@Param("activityId") Long activityId);

    /**
     * Like stopActivity, returns no row count, so a missing activity ID goes unnoticed here.
     */
    void deleteActivity(@Param("activityId") Long activityId);

}
