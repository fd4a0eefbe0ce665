/*
 * Maps point history records: lookup by ID or by trade refund ID with an operation type, two paged
 * listings, staff name lookup by staff ID, and inserts and updates.
 */
package com.jk.zs.crm.repository.dao.point;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.jk.zs.crm.model.dto.point.AppPageQueryDTO;
import com.jk.zs.crm.repository.entity.point.PointRecord;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PointRecordMapper extends BaseMapper<PointRecord> {

    /**
     * Returns a single String, so a query yielding more than one row makes MyBatis throw, and no
     * row gives null.
     */
    String getStaffNameByStaffId(Long staffId);

    /**
     * 查询单条记录
     *
     * @param id
     * @return
     */
    PointRecord selectByPrimaryKey(Long id);

    /**
     * 根据交易退费ID和类型查询积分记录
     *
     * @param tradeRefundId 交易退费ID
     * @param optionType    操作类型
     * @return 积分记录
     */
    PointRecord selectByTradeRefundId(@Param("tradeRefundId") Long tradeRefundId, @Param("optionType") Integer optionType);

    List<PointRecord> pageQuery(IPage page, @Param("clinicId") Long clinicId, @Param("patientId") Long patientId);

    /**
     * Same paging as pageQuery, but the filter arrives as one DTO bound under query.
     */
    List<PointRecord> appPageQuery(IPage page, @Param("query") AppPageQueryDTO query);

    @Override
    int insert(PointRecord entity);

    int insertSelective(PointRecord entity);

    int insertBatch(@Param("entities") List<PointRecord> entities);

    int update(PointRecord entity);

}
