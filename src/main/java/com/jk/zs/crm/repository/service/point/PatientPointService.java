/*
 * Reads and creates the point account row kept for each clinic and patient pair, through
 * PatientPointMapper. The lookup and create methods use the same clinic-plus-patient key. Create
 * looks the pair up first, so a second call for the same pair returns the stored row instead of
 * inserting again.
 */
package com.jk.zs.crm.repository.service.point;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.repository.dao.point.PatientPointMapper;
import com.jk.zs.crm.repository.entity.point.PatientPoint;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PatientPointService extends ServiceImpl<PatientPointMapper, PatientPoint> {

    @Resource
    private PatientPointMapper patientPointMapper;

    public List<PatientPoint> listByClearInfo(Long maxId, Integer clearPointMonth, Integer clearPointDay, Integer limitCount){
        // Passes the clear schedule, a max id and a row limit straight to the mapper, so a caller
        // can read the rows in batches keyed by id.
        return patientPointMapper.listByClearInfo(maxId, clearPointMonth, clearPointDay, limitCount);
    }

    public PatientPoint queryById(Long id) {
        return this.patientPointMapper.selectByPrimaryKey(id);
    }


    public PatientPoint selectByClinicIdAndpatientId(Long clinicId, Long patientId) {
        return this.patientPointMapper.selectByClinicIdAndpatientId(clinicId,patientId);
    }

    @Transactional
    public PatientPoint create(Long clinicId, Long patientId, Long currentUserId, String operator) {
        Date now = new Date();
        // Looking up before inserting is what lets create return the stored row for a pair that
        // already has one.
        PatientPoint patientPointResult = this.patientPointMapper.selectByClinicIdAndpatientId(clinicId, patientId);
        if (ObjectUtils.isNotEmpty(patientPointResult)) {
            return patientPointResult;
        }

        PatientPoint patientPoint = new PatientPoint();
        patientPoint.setClinicId(clinicId);
        patientPoint.setPatientId(patientId);
        // A new account starts with both current and accumulated points at zero.
        patientPoint.setPoint(0);
        patientPoint.setAccumulatePoint(0);
        patientPoint.setCreateUserId(String.valueOf(currentUserId));
        patientPoint.setCreateBy(operator);
        patientPoint.setCreateAt(now);
        // The returned object is the one just inserted; any generated id on it comes from the
        // mapper's insert.
        this.patientPointMapper.insertSelective(patientPoint);

        return patientPoint;
    }
}
