/*
 * Reads application configuration rows through the mapper and returns them either one at a time by
 * app id or as whole-table maps keyed by app id or by app type. Both map methods run a fresh
 * full-table query on every call, and nothing is cached here.
 */
package com.jk.zs.crm.repository.service.config;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.vo.config.AppConfig;
import com.jk.zs.crm.repository.dao.config.AppConfigMapper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class AppConfigManagerService extends ServiceImpl<AppConfigMapper, AppConfig> {

    /**
     * The mapper is injected directly into this field, and the methods here call it rather than
     * getBaseMapper().
     */
    @Resource
    private AppConfigMapper appConfigMapper;

    public AppConfig queryByAppId(String appId) {
        return appConfigMapper.queryByAppId(appId);
    }

    /**
     * When two rows share an app id, the merge function keeps the first in query order. For
     * example, rows A and B both with id x map x to A.
     */
    public Map<String, AppConfig> getAppConfigMap() {
        List<AppConfig> appConfigs = appConfigMapper.queryAllConfigs();
        if (CollectionUtils.isEmpty(appConfigs)) {
            // Collections.emptyMap is immutable, so callers must not write into the map returned
            // for the empty case.
            return Collections.emptyMap();
        }
        return appConfigs.stream().collect(Collectors.toMap(AppConfig::getAppId, appConfig -> appConfig, (k1, k2) -> k1));
    }

    /**
     * Does the same full-table load as getAppConfigMap but keys by app type. Several apps of one
     * type collapse to the first returned, so this map can hold fewer entries than the id map.
     */
    public Map<Integer, AppConfig> getAppConfigMapByType() {
        List<AppConfig> appConfigs = appConfigMapper.queryAllConfigs();
        if (CollectionUtils.isEmpty(appConfigs)) {
            return Collections.emptyMap();
        }
        return appConfigs.stream().collect(Collectors.toMap(AppConfig::getAppType, appConfig -> appConfig, (k1, k2) -> k1));
    }
}
