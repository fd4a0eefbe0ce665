/*
 * Crowd label mapper reading labels by group list, by single group, or all.
 */
package com.jk.zs.crm.repository.dao.crowd;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.crowd.CrmCrowdLabel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 分群标签表
 */
@Mapper
public interface CrmCrowdLabelMapper extends BaseMapper<CrmCrowdLabel> {

    /**
     * Takes many group ids at once, bound as "groupIdList", within one clinic.
     */
    List<CrmCrowdLabel> queryLabelList(@Param("groupIdList")List<Long> groupIdList,@Param("clinicId") Long clinicId);
    List<CrmCrowdLabel> queryAllLabelList();

    List<CrmCrowdLabel> queryLabelListById(@Param("crowdGroupId") Long crowdGroupId,@Param("clinicId") Long clinicId);

    /**
     * Boxed Integer, so a null result can reach callers and must be handled before arithmetic.
     */
    Integer queryMaxLabelGroupNoById(@Param("crowdGroupId") Long crowdGroupId,@Param("clinicId") Long clinicId);
}
