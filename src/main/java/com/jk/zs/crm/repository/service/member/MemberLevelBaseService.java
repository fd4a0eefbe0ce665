/*
 * Spring service over member level records that forwards each call unchanged to MemberLevelMapper,
 * nearly always with the clinic id. It covers lookups by id, name and required points, paging,
 * deletion by id, and the clinic's auto-upgrade setting. No method checks its arguments, so nulls
 * and empty results pass straight through.
 */
package com.jk.zs.crm.repository.service.member;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.dto.member.PageQueryMemberLevelRespDTO;
import com.jk.zs.crm.model.po.member.MemberLevel;
import com.jk.zs.crm.repository.dao.member.MemberLevelMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 会员等级 服务实现类
 * </p>
 */
@Service
public class MemberLevelBaseService extends ServiceImpl<MemberLevelMapper, MemberLevel> {


    @Resource
    private MemberLevelMapper memberLevelMapper;


    public MemberLevel selectById(Long clinicId, Long id) {
        return this.memberLevelMapper.selectById(clinicId, id);
    }

    public List<MemberLevel> queryListByName(Long clinicId, String name) {
        return this.memberLevelMapper.queryListByName(clinicId, name);
    }

    /**
     * Disabling and enabling auto-upgrade are separate mapper calls. Enabling names the level id
     * to use, and getAutoUpgradeConfig reads back a single MemberLevel for the clinic.
     */
    public void disableAutoUpgradeConfig(Long clinicId) {
        this.memberLevelMapper.disableAutoUpgradeConfig(clinicId);
    }

    public void enableAutoUpgradeConfig(Long clinicId, Long memberLevelId) {
        this.memberLevelMapper.enableAutoUpgradeConfig(clinicId, memberLevelId);
    }

    public MemberLevel getAutoUpgradeConfig(Long clinicId) {
        return this.memberLevelMapper.getAutoUpgradeConfig(clinicId);
    }

    public Long selectIdByName(Long clinicId, String name) {
        return this.memberLevelMapper.selectIdByName(clinicId, name);
    }

    /**
     * Returns only the id, not the whole level, for a given clinic and required points value.
     */
    public Long selectIdByRequiredPoints(Long clinicId, Integer requiredPoints) {
        return this.memberLevelMapper.selectIdByRequiredPoints(clinicId, requiredPoints);
    }

    public void deleteById(Long clinicId, Long id) {
        this.memberLevelMapper.deleteById(clinicId, id);
    }

    public List<PageQueryMemberLevelRespDTO> pageQuery(IPage iPage, Long clinicId) {
        return this.memberLevelMapper.pageQuery(iPage, clinicId);
    }

    /**
     * The delete status is forwarded unchanged alongside the id list, so the caller chooses which
     * status the query matches.
     */
    public List<MemberLevel> selectMemberLevelsByIds(Long clinicId, List<Long> memberLevelIds, Integer deleteStatus) {
        return this.memberLevelMapper.selectMemberLevelsByIds(clinicId, memberLevelIds, deleteStatus);
    }

    /**
     * The member's current accumulated points are sent with the clinic id, and a single level
     * comes back.
     */
    public MemberLevel selectCurrentMaxRequiredPointLevel(Long clinicId, Integer currentAccumulatePoint) {
        return this.memberLevelMapper.selectCurrentMaxRequiredPointLevel(clinicId, currentAccumulatePoint);
    }
}
