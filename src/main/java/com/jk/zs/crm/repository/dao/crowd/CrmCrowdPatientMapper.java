/*
 * Patient crowd mapper: paged search with a separate count, unbinding patients, and lookups by
 * crowd, patient or clinic.
 */
package com.jk.zs.crm.repository.dao.crowd;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.jk.zs.crm.model.dto.crowd.CrmCrowdPatientDTO;
import com.jk.zs.crm.model.dto.crowd.CrmCrowdRemovePatientDTO;
import com.jk.zs.crm.model.po.crowd.CrmCrowdPatient;
import com.jk.zs.crm.model.vo.crowd.CrmCrowdPatientVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 患者分群管理
 */
@Mapper
public interface CrmCrowdPatientMapper extends BaseMapper<CrmCrowdPatient> {

    /**
     * Raw IPage first with the DTO bound as "query"; it shares its filter with searchPatientList
     * and pageCount.
     */
    List<CrmCrowdPatientVo> pageSearch(IPage iPage, @Param("query")CrmCrowdPatientDTO query);

    /**
     * Same "query" binding as pageSearch, but with no page, so every match is returned.
     */
    List<CrmCrowdPatientVo> searchPatientList(@Param("query")CrmCrowdPatientDTO query);

    /**
     * Count for the same DTO filter, kept separate from the row query.
     */
    int pageCount(@Param("query")CrmCrowdPatientDTO query);

    /**
     * Returns boolean rather than a row count.
     */
    boolean removeBindPatient(@Param("dto")CrmCrowdRemovePatientDTO dto);

    List<CrmCrowdPatient> queryByCrowdId(@Param("crowdId")Long crowdId,@Param("clinicId")Long clinicId);
    /**
     * Batch form of queryByCrowdId over "crowdIdList".
     */
    List<CrmCrowdPatient> queryByCrowdIdList(@Param("crowdIdList")List<Long> crowdIdList,@Param("clinicId")Long clinicId);

    /**
     * Single result, so the patient and clinic pair must match at most one row.
     */
    CrmCrowdPatient queryByPatientId(@Param("patientId")Long patientId,@Param("clinicId")Long clinicId);

    /**
     * Returns bare clinic ids, not entities.
     */
    List<Long> queryAllClinic();
    List<CrmCrowdPatient> queryAllCrowdPatientList();
}
