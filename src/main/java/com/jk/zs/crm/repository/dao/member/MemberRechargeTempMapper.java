/*
 * MyBatis-Plus mapper for MemberRechargeTemp with single-row lookups by recharge number, ID or
 * member. Each returns null when nothing matches.
 */
package com.jk.zs.crm.repository.dao.member;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.member.MemberRechargeTemp;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MemberRechargeTempMapper extends BaseMapper<MemberRechargeTemp> {
    MemberRechargeTemp selectMemberRechargeTempByRechargeNo(@Param("rechargeNo") String rechargeNo, @Param("clinicId") Long clinicId);

    /**
     * Same parameters as selectMemberRechargeTempByRechargeNo, but bound to its own separate
     * statement.
     */
    MemberRechargeTemp selectMemberRechargeTempByRechargeNoOfAllDeleteStatus(@Param("rechargeNo") String rechargeNo, @Param("clinicId") Long clinicId);

    /**
     * Takes no clinicId, unlike the other lookups here.
     */
    MemberRechargeTemp selectMemberRechargeTempById(@Param("id") Long id);

    MemberRechargeTemp selectMemberRechargeTempByMemberId(@Param("clinicId") Long clinicId, @Param("memberId") Long memberId);

}
