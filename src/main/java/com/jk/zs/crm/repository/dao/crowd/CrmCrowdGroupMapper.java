/*
 * Crowd group mapper; most lookups are scoped by clinic id, though name lookup and queryAllGroup
 * are not.
 */
package com.jk.zs.crm.repository.dao.crowd;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.crowd.CrmCrowdGroup;
import com.jk.zs.crm.model.vo.crowd.CrmCrowdGroupVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 分群表
 */
@Mapper
public interface CrmCrowdGroupMapper extends BaseMapper<CrmCrowdGroup> {


    /**
     * Not scoped by clinic; it can return groups from several clinics.
     */
    List<CrmCrowdGroup> queryByName(@Param("groupName") String groupName);

    /**
     * Returns a single group, so the id and clinic pair must match at most one row.
     */
    CrmCrowdGroup queryByGroupId(@Param("groupId") Long groupId,@Param("clinicId") Long clinicId);

    List<CrmCrowdGroup> queryList(@Param("clinicId") Long clinicId);

    List<CrmCrowdGroupVo> queryGroup(@Param("clinicId") Long clinicId);

    /**
     * Children of one group within the given clinic.
     */
    List<CrmCrowdGroup> queryChildByGroupId(@Param("groupId") Long groupId,@Param("clinicId") Long clinicId);

    /**
     * Reads groups across all clinics without any filter.
     */
    List<CrmCrowdGroup> queryAllGroup();
}
