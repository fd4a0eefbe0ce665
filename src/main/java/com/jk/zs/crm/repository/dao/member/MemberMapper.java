/*
 * MyBatis-Plus mapper for Member. It adds lookups by member and patient ID, paged lists for
 * general and app queries, member counts per level, and combined member and patient views returned
 * as DTOs and VOs. Most statements take a clinicId, but appDetail and selectMemberInfoByPatientId
 * do not. Single-object methods return null on no match, and MyBatis throws on several rows. List
 * methods return empty lists.
 */
package com.jk.zs.crm.repository.dao.member;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.jk.zs.crm.model.dto.member.AppMemberRespDTO;
import com.jk.zs.crm.model.dto.member.MemberAccountDTO;
import com.jk.zs.crm.model.dto.member.MemberDetailDTO;
import com.jk.zs.crm.model.dto.member.MemberInfoDTO;
import com.jk.zs.crm.model.dto.member.MemberLevelCountDTO;
import com.jk.zs.crm.model.dto.member.PageQueryMemberReqDTO;
import com.jk.zs.crm.model.dto.member.PageQueryMemberRespDTO;
import com.jk.zs.crm.model.dto.member.PatientDTO;
import com.jk.zs.crm.model.po.member.Member;
import com.jk.zs.crm.model.vo.member.MemberAndPatientInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MemberMapper extends BaseMapper<Member> {

    //查询患者是否已存在会员
    Member selectByPatientId(@Param("clinicId")Long clinicId, @Param("patientId")Long patientId );

    /**
     * Returns a PatientDTO rather than a Member, keyed by the same clinic and patient pair as
     * selectByPatientId.
     */
    PatientDTO selectPatientByPatientId(@Param("clinicId") Long clinicId, @Param("patientId") Long patientId );

    /**
     * 根据id查询会员
     * @param clinicId
     * @param id
     * @return
     */
    Member selectById(@Param("clinicId") Long clinicId, @Param("id") Long id);

    /**
     * app端分页
     * @param page
     * @param patientIds
     * @param clinicId
     * @return
     */

    List<AppMemberRespDTO> appPageQuery(IPage page, @Param("patientIds") List<Long> patientIds,@Param("clinicId") Long clinicId);

    /**
     * 会员详情
     * @param memberId
     * @return
     */
    AppMemberRespDTO appDetail(@Param("memberId") Long memberId);

    /**
     * Filters come only through the query DTO, which the statement reads as query fields; the
     * IPage argument carries paging.
     */
    List<PageQueryMemberRespDTO> pageQuery(IPage page, @Param("query") PageQueryMemberReqDTO query);

    /**
     * 根据患者ID查询会员账户
     * @param clinicId
     * @param patientId
     * @return
     */
    MemberAccountDTO selectMemberAccountByPatientId(@Param("clinicId") Long clinicId, @Param("patientId")Long patientId);

    /**
     * 根据patientId 查询member信息
     * @param patientId
     * @return
     */
    MemberInfoDTO selectMemberInfoByPatientId(@Param("patientId") Long patientId);

    /**
     * 根据诊所id和会员等级查询会员数量
     * @return
     */
    Long selectMemberCountByLevelId(@Param("clinicId") Long clinicId,@Param("memberLevelId") Long memberLevelId);

    /**
     *  批量根据会员等级id查询会员数量
     * @param clinicId
     * @param memberLevelIds
     * @return
     */
    List<MemberLevelCountDTO> batchSelectMemberCountByLevelIds(@Param("clinicId") Long clinicId, @Param("memberLevelIds") List<Long> memberLevelIds);

    /**
     * 根据patientId查询用户详情
     * @param clinicId
     * @param id
     * @return
     */
    MemberDetailDTO selectMemberDetailByPatientId(@Param("clinicId") Long clinicId, @Param("id") Long id);

    /**
     * Takes the member ID under the placeholder name id, as selectById does, but returns a
     * MemberAndPatientInfoVO instead of a Member.
     */
    MemberAndPatientInfoVO  selectMemberAndPatientByMemberId(@Param("clinicId") Long clinicId,
                                                @Param("id") Long id);

}
