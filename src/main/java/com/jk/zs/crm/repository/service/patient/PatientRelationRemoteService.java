/*
 * Wraps the patient-relation mapper with input guards, so that callers get an empty list or null
 * instead of a query when the keys they pass are missing. Each method builds or forwards query
 * arguments to PatientRelationMapper and returns its result unchanged. The class also inherits the
 * generic MyBatis-Plus CRUD methods from ServiceImpl.
 */
package com.jk.zs.crm.repository.service.patient;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.dto.patient.PatientQueryDTO;
import com.jk.zs.crm.model.po.patient.PatientRelation;
import com.jk.zs.crm.model.vo.patient.MedicalRecordVO;
import com.jk.zs.crm.model.vo.patient.PatientDetailVO;
import com.jk.zs.crm.repository.dao.patient.PatientRelationMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PatientRelationRemoteService extends ServiceImpl<PatientRelationMapper, PatientRelation> {

    private static final Logger log = LoggerFactory.getLogger(PatientRelationRemoteService.class);
    @Resource
    private PatientRelationMapper relationMapper;


    public PatientRelation queryRelByUserIdAndPatientId(Long platformUserId, Long patientId){
        // Returns null only when both ids are null; a single id still reaches the mapper, with the
        // other passed as null.
        if (Objects.isNull(platformUserId) && Objects.isNull(patientId)){
            return null;
        }
        return relationMapper.queryRelByUserIdAndPatientId(platformUserId, patientId);
    }

    public List<PatientDetailVO> queryPatientListByPhone(String phone, Long clinicId, Long patientId){
        // All three filters must be missing to skip the query; for example an empty phone with
        // clinicId 5 still queries by clinic.
        if (StringUtils.isBlank(phone) && Objects.isNull(clinicId) && Objects.isNull(patientId)){
            return new ArrayList<>();
        }
        PatientQueryDTO dto = new PatientQueryDTO();
        dto.setPhone(phone);
        dto.setClinicId(clinicId);
        dto.setPatientId(patientId);
        return relationMapper.queryPatientListByPhone(dto);
    }


    public List<PatientDetailVO> pageQueryPatientListByPhone(IPage page, String phone, Long clinicId){
        // Unlike the unpaged query, this needs both a non-blank phone and a clinic id, so a phone
        // of only spaces returns an empty list.
        if (StringUtils.isBlank(phone) || Objects.isNull(clinicId)){
            return new ArrayList<>();
        }
        PatientQueryDTO dto = new PatientQueryDTO();
        dto.setPhone(phone);
        dto.setClinicId(clinicId);
        // The page object goes to the paged mapper overload, which is where paging is applied.
        return relationMapper.queryPatientListByPhone(page, dto);
    }


    public MedicalRecordVO queryRecentlyMedicalRecord(String phone){
        if (StringUtils.isBlank(phone)){
            return null;
        }
        return relationMapper.queryRecentlyRecordByPhone(phone);
    }


    public List<PatientRelation> queryRelByUserIdAndDefault(String phone) {
        // Only a null phone is rejected here; an empty or blank phone is still passed to the
        // mapper.
        if (Objects.isNull(phone)){
            return null;
        }
        return relationMapper.queryRelByUserIdAndDefault(phone);
    }

    public PatientDetailVO queryPatientByIdCard(String idCard,Long clinicId,Long patientId){
        // Returns null only when both the ID card and the clinic are null; patientId takes no part
        // in the guard and may be null.
        if (Objects.isNull(idCard) && Objects.isNull(clinicId)){
            return null;
        }
        // The mapper takes clinicId before idCard, unlike this method's parameter order.
        return relationMapper.queryPatientByIdCard(clinicId,idCard,patientId);
    }

}
