/*
 * MyBatis-Plus mapper for BalanceOrder. It adds one lookup matching a balance order by clinic,
 * trade bill and member IDs, which returns null when no row matches.
 */
package com.jk.zs.crm.repository.dao.member;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.member.BalanceOrder;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface BalanceOrderMapper extends BaseMapper<BalanceOrder> {
    BalanceOrder selectBalanceOrderByTradeBillId(@Param("clinicId") Long clinicId, @Param("tradeBillId") Long tradeBillId, @Param("memberId") Long memberId);
}
