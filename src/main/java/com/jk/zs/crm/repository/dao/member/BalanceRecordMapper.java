/*
 * MyBatis-Plus mapper for BalanceRecord with two paged list queries. One is filtered by
 * BalanceRecordQueryDTO and the other by the app-side AppBalancePageQueryDTO.
 */
package com.jk.zs.crm.repository.dao.member;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.jk.zs.crm.model.dto.member.AppBalancePageQueryDTO;
import com.jk.zs.crm.model.dto.member.BalanceRecordQueryDTO;
import com.jk.zs.crm.model.po.member.BalanceRecord;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface BalanceRecordMapper extends BaseMapper<BalanceRecord> {
    List<BalanceRecord> selectBalanceRecordByPage(IPage<?> iPage, @Param("query")BalanceRecordQueryDTO queryDTO);

    /**
     * app分页查询余额流水
     * @param iPage
     * @param queryDTO
     * @return
     */
    List<BalanceRecord> appPageBalanceRecord(IPage<?> iPage, @Param("query") AppBalancePageQueryDTO queryDTO);
}
