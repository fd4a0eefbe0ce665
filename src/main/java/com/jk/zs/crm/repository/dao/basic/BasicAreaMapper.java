/*
 * Area mapper: inherited CRUD plus a lookup of several areas by code.
 */
package com.jk.zs.crm.repository.dao.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.basic.BasicArea;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface BasicAreaMapper extends BaseMapper<BasicArea> {

    /**
     * The list is bound as "codes" for the XML statement.
     */
    List<BasicArea> selectAreaByCodes(@Param("codes")List<String> codes);
}
