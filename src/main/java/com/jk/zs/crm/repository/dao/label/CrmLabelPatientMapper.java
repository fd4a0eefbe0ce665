package com.jk.zs.crm.repository.dao.label;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.label.CrmLabelPatient;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * selectPatientIdByLabelIdAndPatientId returns a single row. It gives null when none matches, and
 * MyBatis throws if more than one matches. queryAllPatientLabel takes no clinic ID.
 */
@Mapper
public interface CrmLabelPatientMapper extends BaseMapper<CrmLabelPatient> {


    /**
     * 由标签ID查询使用该标签的用户ID
     * @param labelIds
     * @param clinicId
     * @return
     */
    List<Long> selectPatientIdByLabelIds(@Param("labelIds")List<Long> labelIds,@Param("clinicId") Long clinicId);

    /**
     * 根据标签ID和用户ID查询数据
     * @param labelId
     * @param patientId
     * @param clinicId
     * @return
     */
    CrmLabelPatient selectPatientIdByLabelIdAndPatientId(@Param("labelId") Long labelId, @Param("patientId") Long patientId, @Param("clinicId") Long clinicId);

    /**
     * 由用户ID查询标签ID
     * @param patientId
     * @param clinicId
     * @return
     */
    List<Long> selectLabelIdByPatientId(@Param("patientId") Long patientId, @Param("clinicId") Long clinicId);

    /**
     * 查询所有用户标签信息
     * @return
     */
    List<CrmLabelPatient> queryAllPatientLabel();

}
