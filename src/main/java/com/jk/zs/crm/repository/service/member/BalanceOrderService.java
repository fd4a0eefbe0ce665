/*
 * Spring service over balance order records that keeps the inherited MyBatis-Plus CRUD methods and
 * adds one lookup, by clinic, trade bill and member, handed straight to the mapper.
 */
package com.jk.zs.crm.repository.service.member;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.member.BalanceOrder;
import com.jk.zs.crm.repository.dao.member.BalanceOrderMapper;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class BalanceOrderService extends ServiceImpl<BalanceOrderMapper, BalanceOrder> {
    public BalanceOrder selectBalanceOrderByTradeBillId(Long clinicId, Long tradeBillId, Long memberId) {
        return baseMapper.selectBalanceOrderByTradeBillId(clinicId, tradeBillId, memberId);
    }

}
