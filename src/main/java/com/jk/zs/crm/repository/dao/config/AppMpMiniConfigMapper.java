package com.jk.zs.crm.repository.dao.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.config.AppMpMiniConfig;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 应用小程序公众号配置—关联场景
 */
@Mapper
public interface AppMpMiniConfigMapper extends BaseMapper<AppMpMiniConfig> {
    //通过场景码获取公众号和小程序配置
    List<AppMpMiniConfig> queryBySceneCode(@Param("sceneCode")String sceneCode);
}
