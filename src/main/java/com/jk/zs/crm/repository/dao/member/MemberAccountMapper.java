/*
 * MyBatis-Plus mapper for MemberAccount. It adds a lookup of one member's account within a clinic,
 * which returns null when no row matches.
 */
package com.jk.zs.crm.repository.dao.member;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.member.MemberAccount;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MemberAccountMapper extends BaseMapper<MemberAccount> {
    MemberAccount selectMemberAccountByMemberId(@Param("memberId") Long memberId, @Param("clinicId")Long clinicId);
}
