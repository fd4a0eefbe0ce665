package com.jk.zs.crm.repository.dao.point;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.dto.point.PointConsumerFailDTO;
import com.jk.zs.crm.repository.entity.point.PointConsumerFail;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PointConsumerFailMapper extends BaseMapper<PointConsumerFail> {

    /**
     * 查询单条记录
     * @param id
     * @return
     */
    PointConsumerFail selectByPrimaryKey(Long id);

    /**
     * 单条查询
     * @param query 查询参数
     * @return 查询结果
     */
    PointConsumerFail selectByParam(@Param("query") PointConsumerFailDTO query);

    /**
     * 根据状态查询列表
     * @param status 状态
     * @return 查询列表
     */
    List<PointConsumerFail> selectFails(Integer status);

    /**
     * 查询记录条数
     * @param query 查询条件
     * @return 记录条数
     */
    long count(PointConsumerFail query);

    @Override
    int insert(PointConsumerFail entity);

    int insertSelective(PointConsumerFail entity);

    /**
     * 批量插入失败记录
     * @param entities 失败记录
     * @return 插入数
     */
    int insertBatch(@Param("entities") List<PointConsumerFail> entities);

    /**
     * Single-entity update, separate from the inherited update(entity, wrapper).
     */
    int update(PointConsumerFail entity);

    int deleteById(Long id);
}
