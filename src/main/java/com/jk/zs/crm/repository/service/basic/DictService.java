/*
 * Spring service for dictionary rows that stops blank codes before passing exact and partial-code
 * lookups to the mapper. Generic CRUD comes from ServiceImpl.
 */
package com.jk.zs.crm.repository.service.basic;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.basic.Dict;
import com.jk.zs.crm.repository.dao.basic.DictMapper;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class DictService extends ServiceImpl<DictMapper, Dict> {

    /**
     * A null or empty code returns null with no query, so callers must null-check the result.
     */
    public Dict selectDictByCode(String dictCode){
        if(StringUtils.isEmpty(dictCode)){
            return null;
        }
        return this.getBaseMapper().selectDictByCode(dictCode);
    }

    /**
     * A blank code gives a new empty list rather than null. Only StringUtils.isEmpty is checked,
     * so a whitespace-only code still reaches the mapper.
     */
    public List<Dict> selectDictByLikeCode(String dictCode){
        if(StringUtils.isEmpty(dictCode)){
            return new ArrayList<>();
        }
        return this.getBaseMapper().selectDictByLikeCode(dictCode);
    }

}
