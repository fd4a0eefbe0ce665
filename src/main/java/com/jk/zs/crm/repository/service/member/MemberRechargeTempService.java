/*
 * Spring service over temporary member recharge records. It offers lookups by recharge number and
 * clinic, by id, and by clinic and member, and each one is delegated to the inherited baseMapper.
 */
package com.jk.zs.crm.repository.service.member;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.member.MemberRechargeTemp;
import com.jk.zs.crm.repository.dao.member.MemberRechargeTempMapper;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 会员充值前记录临时表 服务实现类
 * </p>
 */
@Slf4j
@Service
public class MemberRechargeTempService extends ServiceImpl<MemberRechargeTempMapper, MemberRechargeTemp> {

    public MemberRechargeTemp selectMemberRechargeTempByRechargeNo(String rechargeNo, Long clinicId){
        return baseMapper.selectMemberRechargeTempByRechargeNo(rechargeNo, clinicId);
    }

    /**
     * There are two recharge-number lookups. This one uses the mapper query named for all delete
     * statuses, and the other uses the plain query. Both take the same recharge number and clinic
     * id.
     */
    public MemberRechargeTemp selectMemberRechargeTempByRechargeNoOfAllDeleteStatus(String rechargeNo, Long clinicId) {
        return baseMapper.selectMemberRechargeTempByRechargeNoOfAllDeleteStatus(rechargeNo, clinicId);
    }

    public MemberRechargeTemp selectMemberRechargeTempById(Long id){
        return baseMapper.selectMemberRechargeTempById(id);
    }

    public MemberRechargeTemp selectMemberRechargeTempByMemberId(Long clinicId,Long memberId){
        return baseMapper.selectMemberRechargeTempByMemberId(clinicId,memberId);
    }
}
