/*
 * Spring service over member balance detail records that keeps the inherited MyBatis-Plus CRUD
 * methods and adds one paged query, which passes the page object and the query filter unchanged to
 * the mapper and returns its list.
 */
package com.jk.zs.crm.repository.service.member;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.dto.member.BalanceRecordQueryDTO;
import com.jk.zs.crm.model.po.member.BalanceRecord;
import com.jk.zs.crm.repository.dao.member.BalanceRecordMapper;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 会员余额明细表 服务实现类
 * </p>
 */
@Slf4j
@Service
public class BalanceRecordService extends ServiceImpl<BalanceRecordMapper, BalanceRecord> {
    public List<BalanceRecord> selectBalanceRecordByPage(IPage<?> page, BalanceRecordQueryDTO queryDTO) {
        return baseMapper.selectBalanceRecordByPage(page, queryDTO);
    }
}
