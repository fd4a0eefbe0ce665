/*
 * Maps point orders: lookup by ID or by trade bill ID, a count by example entity, and single,
 * batch and insert-or-update writes plus delete.
 */
package com.jk.zs.crm.repository.dao.point;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.repository.entity.point.PointOrder;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PointOrderMapper extends BaseMapper<PointOrder> {

    /**
     * 查询单条记录
     * @param id 主键ID
     * @return 积分单
     */
    PointOrder selectByPrimaryKey(Long id);

    /**
     * 根据交易单ID查询积分单
     * @param tradeBillId 交易单ID
     * @return 积分单
     */
    PointOrder queryByTradeBillId(Long tradeBillId);

    /**
     * 查询总记录条数
     * @param query 查询条件
     * @return 记录条数
     */
    long count(PointOrder query);

    @Override
    int insert(PointOrder entity);

    int insertSelective(PointOrder entity);

    /**
     * The list is bound under the name entities, which is how the mapped SQL refers to it.
     */
    int insertBatch(@Param("entities") List<PointOrder> entities);

    int insertOrUpdateBatch(@Param("entities") List<PointOrder> entities);

    int update(PointOrder entity);

    /**
     * Overloads BaseMapper's deleteById; a Long argument selects this version over the
     * Serializable one.
     */
    int deleteById(Long id);
}
