/*
 * Boots the full Spring context and round-trips one AppMpMiniConfig row through the service's
 * inherited save, getById and removeById, so the test needs a reachable database.
 */
package com.jk.zs.crm;

import com.jk.zs.crm.model.po.config.AppMpMiniConfig;
import com.jk.zs.crm.repository.service.config.AppMpMiniConfigService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

@SpringBootTest
class CrmApplicationTest {

    @Autowired
    private AppMpMiniConfigService appMpMiniConfigService;

    @Test
    void contextStoresAndReadsBackThroughInheritedCrud() {
        AppMpMiniConfig config = new AppMpMiniConfig();
        config.setSceneCode("J0-scene");
        config.setMpOuterAppId("wx-j0");
        config.setIsDelete(0);
        appMpMiniConfigService.save(config);

        // save writes the generated id back into the same object; getById relies on it.
        assertNotNull(config.getId());
        AppMpMiniConfig stored = appMpMiniConfigService.getById(config.getId());
        assertEquals("J0-scene", stored.getSceneCode());
        assertEquals("wx-j0", stored.getMpOuterAppId());
        // Deletes the row so that repeated runs leave no data behind. This line is never reached
        // if an earlier assertion fails.
        appMpMiniConfigService.removeById(config.getId());
    }
}
