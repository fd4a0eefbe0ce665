/*
 * Service over labels that guards some inputs and passes every query to the base mapper. Lookups
 * by group id list, group id or label name stop early on empty input, returning an empty list or
 * null, while the other methods pass their arguments straight through. Most queries are scoped to
 * one clinic, selectAllLabelId spans all clinics, and paging depends on the IPage given to
 * selectLabelByPage.
 */
package com.jk.zs.crm.repository.service.label;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.dto.label.CrmLabelQueryDTO;
import com.jk.zs.crm.model.po.label.CrmLabel;
import com.jk.zs.crm.repository.dao.label.CrmLabelMapper;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class LabelService extends ServiceImpl<CrmLabelMapper, CrmLabel> {

    /**
     * A null or empty group id list gives a new empty list with no query.
     */
    public List<CrmLabel> selectLabelByLabelGroupIds(List<Long> groupIds, Long clinicId) {
        if(CollectionUtils.isEmpty(groupIds)){
            return new ArrayList<>();
        }
        return this.getBaseMapper().selectLabelByLabelGroupIds(groupIds, clinicId);
    }

    /**
     * A null group id returns an empty list. The clinic id is not checked, so a null clinic id
     * still reaches the mapper.
     */
    public List<CrmLabel> selectLabelByLabelGroupId(Long groupId, Long clinicId) {
        if(groupId == null){
            return new ArrayList<>();
        }
        return this.getBaseMapper().selectLabelByLabelGroupId(groupId, clinicId);
    }

    /**
     * A null or empty name returns null. Whitespace-only names still reach the mapper because only
     * isEmpty is checked.
     */
    public CrmLabel selectLabelByLabelName(String labelName, Long clinicId) {
        if(StringUtils.isEmpty(labelName)){
            return null;
        }
        return this.getBaseMapper().selectLabelByLabelName(labelName, clinicId);
    }

    public CrmLabel selectLabelByLabelId(Long labelId, Long clinicId) {
        return this.getBaseMapper().selectLabelByLabelId(labelId, clinicId);
    }

    public List<Long> selectLabelGroupIdHasLabel(Long  clinicId) {
        return this.getBaseMapper().selectLabelGroupIdHasLabel(clinicId);
    }

    /**
     * IPage<?> accepts a page of any element type. It goes to the mapper unchanged along with the
     * DTO, and the labels come back as a list.
     */
    public List<CrmLabel> selectLabelByPage(IPage<?> iPage,CrmLabelQueryDTO crmLabelQueryDTO){
        return this.getBaseMapper().selectLabelByPage(iPage,crmLabelQueryDTO);
    }

    public List<CrmLabel> selectLabelByPatientId(Long patientId, Long clinicId){
        return this.getBaseMapper().selectLabelByPatientId(patientId, clinicId);
    }

    /**
     * Returns only label ids, with no clinic filter.
     */
    public List<Long> selectAllLabelId(){
        return this.getBaseMapper().selectAllLabelId();
    }

    public List<CrmLabel> selectAllLabelByClinicId(Long clinicId){
        return this.getBaseMapper().selectAllLabelByClinicId(clinicId);
    }
}
