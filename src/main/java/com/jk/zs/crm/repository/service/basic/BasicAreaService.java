/*
 * Spring service for the area table that adds an empty-input guard before passing a batch lookup
 * by codes to the MyBatis-Plus mapper. Generic CRUD comes from ServiceImpl.
 */
package com.jk.zs.crm.repository.service.basic;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.basic.BasicArea;
import com.jk.zs.crm.repository.dao.basic.BasicAreaMapper;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class BasicAreaService extends ServiceImpl<BasicAreaMapper, BasicArea> {

    /**
     * A null or empty code list returns a new mutable list without querying, so callers never get
     * null and the mapper never receives an empty list.
     */
    public List<BasicArea> selectAreaByCodes(List<String> codes){
        if(CollectionUtils.isEmpty(codes)){
            return new ArrayList<>();
        }
        return this.getBaseMapper().selectAreaByCodes(codes);
    }
}
