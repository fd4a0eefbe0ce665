/*
 * Dictionary mapper with single-entry and multi-entry lookups on a code.
 */
package com.jk.zs.crm.repository.dao.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.basic.Dict;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DictMapper extends BaseMapper<Dict> {


    /**
     * Returns one Dict, so the statement must match at most one row.
     */
    Dict selectDictByCode(@Param("dictCode") String dictCode);

    /**
     * Same "dictCode" binding, but the result is a list.
     */
    List<Dict> selectDictByLikeCode(@Param("dictCode") String dictCode);

}
