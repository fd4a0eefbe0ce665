/*
 * Service over the label-to-patient link table. It reads patient ids by labels, label ids by
 * patient, a single link, or every link, and otherwise only adds an empty-list guard before
 * passing calls to the base mapper.
 */
package com.jk.zs.crm.repository.service.label;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.label.CrmLabelPatient;
import com.jk.zs.crm.repository.dao.label.CrmLabelPatientMapper;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class LabelPatientService extends ServiceImpl<CrmLabelPatientMapper, CrmLabelPatient> {

    /**
     * A null or empty label id list returns a new empty list without a query. Any non-empty list
     * goes to the mapper with the clinic id.
     */
    public List<Long> selectPatientIdByLabelIds(List<Long> labelIds, Long clinicId) {
        if(CollectionUtils.isEmpty(labelIds)){
            return new ArrayList<>();
        }
        return this.getBaseMapper().selectPatientIdByLabelIds(labelIds, clinicId);
    }

    /**
     * Returns the whole link row, not an id, for the given label, patient and clinic. A single-row
     * result means more than one match makes the MyBatis call fail.
     */
    public CrmLabelPatient selectPatientIdByLabelIdAndPatientId(Long labelId, Long patientId, Long clinicId) {
        return this.getBaseMapper().selectPatientIdByLabelIdAndPatientId(labelId, patientId, clinicId);
    }

    public List<Long> selectLabelIdByPatientId(Long patientId, Long clinicId) {
        return this.getBaseMapper().selectLabelIdByPatientId(patientId, clinicId);
    }

    /**
     * Reads every link across all clinics.
     */
    public List<CrmLabelPatient> queryAllPatientLabel(){
        return this.getBaseMapper().queryAllPatientLabel();
    }
}
