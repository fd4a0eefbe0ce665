/*
 * Maps point order detail rows: lookup by ID, the list of details for one point order, a count by
 * example entity, and single and batch writes plus delete.
 */
package com.jk.zs.crm.repository.dao.point;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.repository.entity.point.PointOrderDetail;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PointOrderDetailMapper extends BaseMapper<PointOrderDetail> {

    /**
     * 查询单条记录
     * @param id
     * @return
     */
    PointOrderDetail selectByPrimaryKey(Long id);

    /**
     * 查询记录条数
     * @param query 查询条件
     * @return 记录条数
     */
    long count(PointOrderDetail query);

    /**
     * 根据积分单查询详情
     * @param pointOrderId 积分单ID
     * @return 查询列表
     */
    List<PointOrderDetail> listByPointOrderId(Long pointOrderId);

    /**
     * Redeclared with the same signature as BaseMapper's insert, so callers see a single insert
     * method.
     */
    @Override
    int insert(PointOrderDetail entity);

    int insertSelective(PointOrderDetail entity);

    int insertBatch(@Param("entities") List<PointOrderDetail> entities);

    int insertOrUpdateBatch(@Param("entities") List<PointOrderDetail> entities);

    int update(PointOrderDetail entity);

    /**
     * Overloads BaseMapper's deleteById; calls passing a Long bind to this one.
     */
    int deleteById(Long id);
}
