/*
 * Application config mapper: lookup by app id, or read every config.
 */
package com.jk.zs.crm.repository.dao.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.vo.config.AppConfig;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AppConfigMapper extends BaseMapper<AppConfig> {
    AppConfig queryByAppId(@Param("appId") String appId);
    /**
     * Takes no filter and returns every row the statement selects.
     */
    List<AppConfig> queryAllConfigs();
}
