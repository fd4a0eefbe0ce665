/*
 * Spring service over the crowd-to-patient link table whose methods pass straight to the mapper
 * and return its result unchanged. Filtered search uses the same DTO in three forms: pageSearch
 * with an IPage, searchPatientList without one, and pageCount returning an int count. Callers
 * pairing rows with a total should pass the same DTO to pageSearch and pageCount. Other methods
 * look up links by crowd, crowd list or patient within a clinic, or read every row or clinic id
 * across all clinics.
 */
package com.jk.zs.crm.repository.service.crowd;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.dto.crowd.CrmCrowdPatientDTO;
import com.jk.zs.crm.model.dto.crowd.CrmCrowdRemovePatientDTO;
import com.jk.zs.crm.model.po.crowd.CrmCrowdPatient;
import com.jk.zs.crm.model.vo.crowd.CrmCrowdPatientVo;
import com.jk.zs.crm.repository.dao.crowd.CrmCrowdPatientMapper;

import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 人群-患者关联表 服务实现类
 * </p>
 */
@Slf4j
@Service
public class CrowdPatientService extends ServiceImpl<CrmCrowdPatientMapper, CrmCrowdPatient> {

    @Resource
    CrmCrowdPatientMapper crowdPatientMapper;

    /**
     * Passes the IPage and the filter DTO to the mapper together and returns the matching view
     * rows as a plain list.
     */
    public List<CrmCrowdPatientVo> pageSearch(IPage<CrmCrowdPatientVo> iPage, CrmCrowdPatientDTO crowdPatientDTO){
        return crowdPatientMapper.pageSearch(iPage, crowdPatientDTO);
    }

    /**
     * Uses the same filter DTO as pageSearch but has no IPage argument.
     */
    public List<CrmCrowdPatientVo> searchPatientList(CrmCrowdPatientDTO crowdPatientDTO){
        return crowdPatientMapper.searchPatientList(crowdPatientDTO);
    }

    public int pageCount(CrmCrowdPatientDTO crowdPatientDTO){
        return crowdPatientMapper.pageCount(crowdPatientDTO);
    }

    /**
     * Returns the mapper's boolean unchanged, and nothing in the DTO is checked here.
     */
    public boolean removeBindPatient(CrmCrowdRemovePatientDTO removePatientDTO){
        return crowdPatientMapper.removeBindPatient(removePatientDTO);
    }

    public List<CrmCrowdPatient> queryByCrowdId(Long crowdId, Long clinicId){
        return crowdPatientMapper.queryByCrowdId(crowdId, clinicId);
    }

    public List<CrmCrowdPatient> queryByCrowdIdList(List<Long> crowdIdList, Long clinicId){
        return crowdPatientMapper.queryByCrowdIdList(crowdIdList, clinicId);
    }

    /**
     * Returns a single row, so with MyBatis more than one matching link for the patient in the
     * clinic makes the call fail rather than pick one.
     */
    public CrmCrowdPatient queryByPatientId(Long patientId, Long clinicId){
        return crowdPatientMapper.queryByPatientId(patientId, clinicId);
    }

    /**
     * Returns clinic ids with no clinic filter, so the result spans all clinics.
     */
    public List<Long> queryAllClinic(){
        return crowdPatientMapper.queryAllClinic();
    }

    public List<CrmCrowdPatient> queryAllCrowdPatientList(){
        return crowdPatientMapper.queryAllCrowdPatientList();
    }
}
