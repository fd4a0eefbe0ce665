/*
 * MyBatis-Plus mapper for MemberLevel, where each custom statement takes a clinicId. It covers
 * lookups by ID, name and required points, a paged list, a batch fetch by IDs filtered by delete
 * status, and reading or switching the auto-upgrade config. Single-object methods return null on
 * no match, and MyBatis throws if several rows come back.
 */
package com.jk.zs.crm.repository.dao.member;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.jk.zs.crm.model.dto.member.PageQueryMemberLevelRespDTO;
import com.jk.zs.crm.model.po.member.MemberLevel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MemberLevelMapper extends BaseMapper<MemberLevel> {

    /**
     * Overload beside the inherited single-key selectById; this form also takes the clinic ID.
     */
    MemberLevel selectById(@Param("clinicId") Long clinicId,
                           @Param("id") Long id);

    Integer disableAutoUpgradeConfig(@Param("clinicId") Long clinicId);

    Integer enableAutoUpgradeConfig(@Param("clinicId") Long clinicId,
                                       @Param("id") Long id);

    List<MemberLevel> queryListByName(@Param("clinicId") Long clinicId,
                                      @Param("name") String name);

    MemberLevel getAutoUpgradeConfig(@Param("clinicId") Long clinicId);

    /**
     * Boxed Long result, so callers must handle null when no level has that name.
     */
    Long selectIdByName(@Param("clinicId") Long clinicId,@Param("name") String name);

    /**
     * Same null case as selectIdByName: a null Long means no level with those required points.
     */
    Long selectIdByRequiredPoints(@Param("clinicId") Long clinicId,
                                        @Param("requiredPoints") Integer requiredPoints
    );

    /**
     * 根据id删除
     * @param clinicId
     * @param id
     * @return
     */
    Integer deleteById(@Param("clinicId") Long clinicId,
                       @Param("id") Long id);


    /**
     * 分页查询
     * @param page
     * @param clinicId
     * @return
     */
    List<PageQueryMemberLevelRespDTO> pageQuery(IPage page, @Param("clinicId") Long clinicId);

    /**
     * 根据会员等级id数组查询会员等级信息
     * @param clinicId
     * @param ids
     * @param deleteStatus
     * @return
     */
    List<MemberLevel> selectMemberLevelsByIds(@Param("clinicId")Long clinicId, @Param("ids") List<Long> ids,@Param("deleteStatus") Integer deleteStatus);

    /**
     * Returns one MemberLevel for the given accumulated points, or null when none qualifies.
     */
    MemberLevel selectCurrentMaxRequiredPointLevel(@Param("clinicId")Long clinicId,@Param("currentAccumulatePoint") Integer currentAccumulatePoint);
}
