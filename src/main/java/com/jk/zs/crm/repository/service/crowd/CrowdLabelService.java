/*
 * Service over the crowd-to-label link table that passes queries to its mapper, scoped by clinic
 * id except for the all-rows query. Only the max group-number query adds logic, turning a missing
 * value into zero.
 */
package com.jk.zs.crm.repository.service.crowd;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.crowd.CrmCrowdLabel;
import com.jk.zs.crm.repository.dao.crowd.CrmCrowdLabelMapper;

import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 人群标签关联表 服务实现类
 * </p>
 */
@Slf4j
@Service
public class CrowdLabelService extends ServiceImpl<CrmCrowdLabelMapper, CrmCrowdLabel> {

    @Resource
    CrmCrowdLabelMapper crmCrowdLabelMapper;

    /**
     * The id list is passed through unchecked, so an empty or null list reaches the mapper
     * unchanged.
     */
    public List<CrmCrowdLabel> queryLabelList(List<Long> crowdGroupIdList, Long clinicId){
        return crmCrowdLabelMapper.queryLabelList(crowdGroupIdList, clinicId);
    }

    public List<CrmCrowdLabel> queryLabelListById(Long crowdGroupId, Long clinicId){
        return crmCrowdLabelMapper.queryLabelListById(crowdGroupId, clinicId);
    }

    /**
     * A null from the mapper becomes 0, so unboxing or arithmetic on the result never meets null.
     * For example, null gives 0 and 3 gives 3.
     */
    public Integer queryMaxLabelGroupNoById(Long crowdGroupId, Long clinicId){
        Integer maxLabelGroupNo = crmCrowdLabelMapper.queryMaxLabelGroupNoById(crowdGroupId, clinicId);
        if (maxLabelGroupNo==null){
            return 0;
        }else {
            return maxLabelGroupNo;
        }
    }

    public List<CrmCrowdLabel> queryAllLabelList(){
        return crmCrowdLabelMapper.queryAllLabelList();
    }
}
