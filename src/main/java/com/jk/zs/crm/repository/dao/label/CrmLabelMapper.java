/*
 * MyBatis-Plus mapper for CrmLabel rows. It adds lookups by group, name, ID and patient, mostly
 * clinic-scoped, to the inherited BaseMapper CRUD. Each @Param name is the placeholder its SQL
 * statement refers to, so renaming one breaks that statement. List methods give an empty list when
 * nothing matches. Single-object methods give null, and MyBatis throws if more than one row comes
 * back.
 */
package com.jk.zs.crm.repository.dao.label;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.jk.zs.crm.model.dto.label.CrmLabelQueryDTO;
import com.jk.zs.crm.model.po.label.CrmLabel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CrmLabelMapper extends BaseMapper<CrmLabel> {

    /**
     * 由标签组ID列表查询标签
     *
     * @param groupIds
     * @param clinicId
     * @return
     */
    List<CrmLabel> selectLabelByLabelGroupIds(@Param("groupIds") List<Long> groupIds, @Param("clinicId") Long clinicId);

    /**
     * 由标签组ID查询标签
     *
     * @param groupId
     * @param clinicId
     * @return
     */
    List<CrmLabel> selectLabelByLabelGroupId(@Param("groupId") Long groupId, @Param("clinicId") Long clinicId);

    /**
     * 由标签名称查询标签
     *
     * @param labelName
     * @param clinicId
     * @return
     */
    CrmLabel selectLabelByLabelName(@Param("labelName") String labelName, @Param("clinicId") Long clinicId);

    /**
     * 由标签ID查询标签
     *
     * @param labelId
     * @param clinicId
     * @return
     */
    CrmLabel selectLabelByLabelId(@Param("labelId") Long labelId, @Param("clinicId") Long clinicId);

    /**
     * 查询含有标签的标签组ID
     *
     * @param clinicId
     * @return
     */
    List<Long> selectLabelGroupIdHasLabel(@Param("clinicId") Long clinicId);

    /**
     * 查询标签列表
     *
     * @param pageParam
     * @param labelQueryDTO
     * @return
     */
    List<CrmLabel> selectLabelByPage(IPage<?> pageParam, @Param("query") CrmLabelQueryDTO labelQueryDTO);

    /**
     * Labels attached to one patient within one clinic.
     */
    List<CrmLabel> selectLabelByPatientId(@Param("patientId") Long patientId, @Param("clinicId") Long clinicId);

    /**
     * Takes no clinic argument, unlike the other lookups here, so nothing narrows it by clinicId.
     */
    List<Long> selectAllLabelId();

    /**
     * Clinic-wide label list with no paging, unlike selectLabelByPage.
     */
    List<CrmLabel> selectAllLabelByClinicId(@Param("clinicId") Long clinicId);

}
