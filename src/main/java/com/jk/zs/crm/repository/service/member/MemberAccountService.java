/*
 * Creates and reads per-clinic member accounts through MyBatis-Plus. createMemberAccount runs in a
 * transaction. It first looks for an existing account for the member and clinic, and it inserts a
 * new account only when none is found, so repeated calls do not add duplicates. The read method is
 * a direct mapper lookup by the same member and clinic pair.
 */
package com.jk.zs.crm.repository.service.member;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.common.utils.DateHelper;
import com.jk.zs.crm.constant.CommonConstant;
import com.jk.zs.crm.model.po.member.MemberAccount;
import com.jk.zs.crm.repository.dao.member.MemberAccountMapper;
import com.torrorex.Conv;

import java.math.BigDecimal;
import java.util.Date;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
public class MemberAccountService extends ServiceImpl<MemberAccountMapper, MemberAccount> {

    @Transactional
    public void createMemberAccount(Long memberId, Long clinicId, Long createUserId, String createBy) {
        // Both ids key the account, so a call missing either one does nothing and throws nothing.
        if (memberId == null || clinicId == null) {
            return;
        }
        // 已创建账户退出
        MemberAccount memberAccount = baseMapper.selectMemberAccountByMemberId(memberId, clinicId);
        if (memberAccount != null) {
            return;
        }
        // A new account starts with self and gift balances at zero and is marked not deleted. The
        // creator id is stored as a string.
        memberAccount = new MemberAccount();
        memberAccount.setMemberId(memberId);
        memberAccount.setClinicId(clinicId);
        memberAccount.setSelfBalance(BigDecimal.ZERO);
        memberAccount.setGiftBalance(BigDecimal.ZERO);
        memberAccount.setIsDelete(CommonConstant.UN_DELETE);
        memberAccount.setCreateUserId(Conv.asString(createUserId));
        memberAccount.setCreateBy(createBy);
        memberAccount.setCreateTime(DateHelper.date2LocalDateTime(new Date()));
        save(memberAccount);
    }


    public MemberAccount selectMemberAccountByMemberId(Long memberId, Long clinicId){
        return baseMapper.selectMemberAccountByMemberId(memberId, clinicId);
    }

}
