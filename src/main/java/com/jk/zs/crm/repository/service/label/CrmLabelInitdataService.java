/*
 * Service for the label seed-data table. Besides the CRUD inherited from ServiceImpl, it only
 * reads all rows through its injected mapper, with no filter or clinic scope.
 */
package com.jk.zs.crm.repository.service.label;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.label.CrmLabelInitdata;
import com.jk.zs.crm.repository.dao.label.CrmLabelInitdataMapper;

import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class CrmLabelInitdataService extends ServiceImpl<CrmLabelInitdataMapper, CrmLabelInitdata> {

    @Resource
    CrmLabelInitdataMapper crmLabelInitdataMapper;

    /**
     * An unfiltered read whose result grows with the table.
     */
    public List<CrmLabelInitdata> queryAll(){
        return crmLabelInitdataMapper.queryAll();
    }

}
