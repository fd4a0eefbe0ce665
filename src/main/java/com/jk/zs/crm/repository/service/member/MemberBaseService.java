/*
 * Spring service over member records in which each added method is a one-line delegation to
 * MemberMapper, and most of them take a clinic id. The mapper is injected as a field of its own,
 * separate from the inherited baseMapper. No method checks its arguments, so nulls go to the
 * mapper unchanged and results come back exactly as the mapper returns them.
 */
package com.jk.zs.crm.repository.service.member;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.dto.member.AppMemberRespDTO;
import com.jk.zs.crm.model.dto.member.MemberDetailDTO;
import com.jk.zs.crm.model.dto.member.MemberInfoDTO;
import com.jk.zs.crm.model.dto.member.MemberLevelCountDTO;
import com.jk.zs.crm.model.dto.member.PageQueryMemberReqDTO;
import com.jk.zs.crm.model.dto.member.PageQueryMemberRespDTO;
import com.jk.zs.crm.model.dto.member.PatientDTO;
import com.jk.zs.crm.model.po.member.Member;
import com.jk.zs.crm.model.vo.member.MemberAndPatientInfoVO;
import com.jk.zs.crm.repository.dao.member.MemberMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 会员信息表 服务实现类
 * </p>
 */
@Service
public class MemberBaseService extends ServiceImpl<MemberMapper, Member> {


    @Resource
    private MemberMapper memberMapper;

    public PatientDTO selectPatientByPatientId(Long clinicId, Long patientId) {
        return memberMapper.selectPatientByPatientId(clinicId,patientId);
    }

    public Member selectByPatientId(Long clinicId, Long patientId) {
        return memberMapper.selectByPatientId(clinicId,patientId);
    }

    /**
     * This two-argument lookup sends the clinic id together with the member id to the mapper's own
     * selectById. It is separate from the inherited lookup by id alone.
     */
    public Member selectById(Long clinicId, Long id) {
        return memberMapper.selectById(clinicId, id);
    }


    /**
     * The patient ids arrive as a list, so one paged call covers several patients of one clinic.
     */
    public List<AppMemberRespDTO> appPageQuery(IPage page, List<Long> patientIds, Long clinicId) {
        return memberMapper.appPageQuery(page, patientIds, clinicId);
    }

    /**
     * Unlike most methods here, this call and selectMemberInfoByPatientId take no clinic id, only
     * a member or patient id.
     */
    public AppMemberRespDTO appDetail(Long memberId) {
        return memberMapper.appDetail(memberId);
    }

    public List<PageQueryMemberRespDTO> pageQuery(IPage page, PageQueryMemberReqDTO queryDto) {
        return memberMapper.pageQuery(page, queryDto);
    }

    public MemberInfoDTO selectMemberInfoByPatientId(Long patientId) {
        return memberMapper.selectMemberInfoByPatientId(patientId);
    }

    public Long selectMemberCountByLevelId(Long clinicId, Long memberLevelId) {
        return memberMapper.selectMemberCountByLevelId(clinicId, memberLevelId);
    }

    public List<MemberLevelCountDTO> batchSelectMemberCountByLevelIds(Long clinicId, List<Long> memberLevelIds) {
        return memberMapper.batchSelectMemberCountByLevelIds(clinicId, memberLevelIds);
    }

    /**
     * The second parameter is a member id and is passed to the mapper as such.
     */
    public MemberDetailDTO selectMemberDetailByPatientId(Long clinicId, Long memberId) {
        return memberMapper.selectMemberDetailByPatientId(clinicId, memberId);
    }

    public MemberAndPatientInfoVO selectMemberAndPatientByMemberId(Long clinicId, Long memberId) {
        return  memberMapper.selectMemberAndPatientByMemberId(clinicId, memberId);
    }
}
