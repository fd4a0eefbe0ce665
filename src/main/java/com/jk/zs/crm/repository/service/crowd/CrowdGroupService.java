/*
 * Spring service over the crowd-group mapper in which each method passes its arguments through
 * unchanged and returns the mapper's result, adding no checks or transformation. Most lookups are
 * scoped by clinic id, while queryByName and queryAllGroup take no clinic id.
 */
package com.jk.zs.crm.repository.service.crowd;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.crowd.CrmCrowdGroup;
import com.jk.zs.crm.model.vo.crowd.CrmCrowdGroupVo;
import com.jk.zs.crm.repository.dao.crowd.CrmCrowdGroupMapper;

import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 人群分组 服务实现类
 */
@Slf4j
@Service
public class CrowdGroupService extends ServiceImpl<CrmCrowdGroupMapper, CrmCrowdGroup> {

    /**
     * A package-private injected mapper that every method here uses instead of getBaseMapper().
     */
    @Resource
    CrmCrowdGroupMapper crmCrowdGroupMapper;

    public List<CrmCrowdGroup> queryByName(String groupName){
        return crmCrowdGroupMapper.queryByName(groupName);
    }

    public CrmCrowdGroup queryByGroupId(Long groupId, Long clinicId){
        return crmCrowdGroupMapper.queryByGroupId(groupId, clinicId);
    }

    public List<CrmCrowdGroup> queryList(Long clinicId){
        return crmCrowdGroupMapper.queryList(clinicId);
    }

    /**
     * Returns view objects rather than entities, unlike the other list methods here.
     */
    public List<CrmCrowdGroupVo> queryGroup(Long clinicId){
        return crmCrowdGroupMapper.queryGroup(clinicId);
    }

    /**
     * Takes both a group id and a clinic id, so children are looked up within one clinic.
     */
    public List<CrmCrowdGroup> queryChildByGroupId(Long groupId, Long clinicId){
        return crmCrowdGroupMapper.queryChildByGroupId(groupId, clinicId);
    }

    public List<CrmCrowdGroup> queryAllGroup(){
        return crmCrowdGroupMapper.queryAllGroup();
    }
}
