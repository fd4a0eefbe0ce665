/*
 * Config mapper adding update, lookup by type, and paged listing to inherited CRUD.
 */
package com.jk.zs.crm.repository.dao.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.jk.zs.crm.model.dto.basic.BasicConfigDto;
import com.jk.zs.crm.model.po.basic.BasicConfig;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface BasicConfigMapper extends BaseMapper<BasicConfig> {
    /**
     * The DTO is bound as "query", so the XML refers to query.* fields.
     */
    void updateBasicConfig(@Param("query") BasicConfigDto basicConfigDto);
    BasicConfig queryByType(@Param("type") Integer type);
    /**
     * The page object is the only argument, the form MyBatis-Plus pagination uses to limit rows.
     */
    List<BasicConfig> queryPage(IPage<BasicConfig> page);
}
