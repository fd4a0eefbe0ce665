/*
 * Looks up mini-program configuration by scene code and reduces the mapper's list result to a
 * single entry.
 */
package com.jk.zs.crm.repository.service.config;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.po.config.AppMpMiniConfig;
import com.jk.zs.crm.repository.dao.config.AppMpMiniConfigMapper;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class AppMpMiniConfigService extends ServiceImpl<AppMpMiniConfigMapper, AppMpMiniConfig> {

    /**
     * When several rows share the scene code, returns the first in the mapper's order. Returns
     * null when none match, so callers must null-check.
     */
    public AppMpMiniConfig queryBySceneCode(String sceneCode) {
        List<AppMpMiniConfig> appMpMiniConfigs = this.getBaseMapper().queryBySceneCode(sceneCode);
        if (CollectionUtils.isNotEmpty(appMpMiniConfigs)) {
            return appMpMiniConfigs.get(0);
        }
        return null;
    }
}
