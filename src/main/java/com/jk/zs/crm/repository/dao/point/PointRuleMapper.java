/*
 * Maps point rules: lookup by ID or by clinic ID, a default rule with no arguments, a count by
 * example entity, and inserts, two kinds of update and delete.
 */
package com.jk.zs.crm.repository.dao.point;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.repository.entity.point.PointRule;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PointRuleMapper extends BaseMapper<PointRule> {

    /**
     * 查询单条记录
     * @param id
     * @return
     */
    PointRule selectByPrimaryKey(Long id);

    /**
     * 根据诊所ID查询积分规则（一个诊所一份积分规则）
     * @param clinicId 诊所ID
     * @return 积分规则
     */
    PointRule queryByClinicId(Long clinicId);

    /**
     * 查询默认的积分规则
     * @return 查询结果
     */
    PointRule queryDefault();

    /**
     * 查询记录条数
     * @param query 查询条件
     * @return 记录条数
     */
    long count(PointRule query);

    @Override
    int insert(PointRule entity);

    int insertSelective(PointRule entity);

    int insertBatch(@Param("entities") List<PointRule> entities);

    /**
     * update and updateSelective both take the whole entity; callers choose between them by name.
     */
    int update(PointRule entity);

    int updateSelective(PointRule entity);

    /**
     * Overloads BaseMapper's deleteById; a Long argument resolves to this version.
     */
    int deleteById(Long id);
}
