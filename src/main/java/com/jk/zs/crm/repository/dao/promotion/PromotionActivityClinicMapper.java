/*
 * Deletes all clinic links of one promotion activity in one call; other access uses the inherited
 * BaseMapper methods.
 */
package com.jk.zs.crm.repository.dao.promotion;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.promotion.PromotionActivityClinic;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PromotionActivityClinicMapper extends BaseMapper<PromotionActivityClinic> {

    void deleteAllByActivityId(@Param("activityId") Long activityId);

}
