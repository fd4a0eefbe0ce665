/*
 * Service over label groups that passes clinic-scoped lookups by name, id and count, and full or
 * sub-group listings, to the base mapper held by ServiceImpl. None of the arguments are checked
 * here.
 */
package com.jk.zs.crm.repository.service.label;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.label.CrmLabelGroup;
import com.jk.zs.crm.repository.dao.label.CrmLabelGroupMapper;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class LabelGroupService extends ServiceImpl<CrmLabelGroupMapper, CrmLabelGroup> {


    /**
     * Returns a single row, so a group name that matches more than one row in the clinic makes the
     * MyBatis call fail rather than pick one.
     */
    public CrmLabelGroup selectLabelGroupByGroupName(String groupName, Long clinicId) {
        return this.getBaseMapper().selectLabelGroupByGroupName(groupName, clinicId);
    }

    /**
     * Returns the mapper's boxed Integer as is, with no null-to-zero mapping.
     */
    public Integer selectLabelGroupCount(Long clinicId) {
        return this.getBaseMapper().selectLabelGroupCount(clinicId);
    }

    public CrmLabelGroup selectLabelGroupById(Long id, Long clinicId) {
        return this.getBaseMapper().selectLabelGroupById(id, clinicId);
    }

    public List<CrmLabelGroup> selectAllLabelGroup(Long clinicId){
        return this.getBaseMapper().selectAllLabelGroup(clinicId);
    }

    public List<CrmLabelGroup> selectAllSubLabelGroup(Long clinicId) {
        return this.getBaseMapper().selectAllSubLabelGroup(clinicId);
    }
}
