/*
 * Checks AppConfigManagerService and AppMpMiniConfigService against the live database. The test
 * clears ids 97300000 to 97399999 from t_crm_app_config and inserts two live configs and one
 * deleted one, then reads them by app id, as maps keyed by app id and by app type, and by scene
 * code. Both live rows share one type and one scene, so the map by type and the scene lookup each
 * keep a single row.
 */
package com.jk.zs.crm.repository.service.config;

import java.util.Map;

import javax.annotation.Resource;

import com.jk.zs.crm.model.vo.config.AppConfig;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class AppConfigManagerServiceTest {

    @Resource
    private AppConfigManagerService appConfigService;
    @Resource
    private AppMpMiniConfigService miniConfigService;
    @Resource
    private JdbcTemplate jdbc;

    @Test
    void appConfigsAndSceneConfigs() {
        jdbc.update("DELETE FROM t_crm_app_config WHERE id BETWEEN 97300000 AND 97399999");
        jdbc.update("INSERT INTO t_crm_app_config (id, app_id, app_type, scene_code, mp_outer_app_id, is_delete) VALUES "
                + "(97300001, 'a97300', 97301, 's97300', 'mp1', 0), (97300002, 'b97300', 97301, 's97300', 'mp2', 0), "
                + "(97300003, 'c97300', 97302, 's97301', 'mp3', 1)");

        assertEquals(97301, appConfigService.queryByAppId("b97300").getAppType());
        assertNull(appConfigService.queryByAppId("c97300"));
        // Maps are keyed by appId. The deleted c97300 is absent from the map, as it is from
        // queryByAppId.
        Map<String, AppConfig> byId = appConfigService.getAppConfigMap();
        assertEquals(97300002L, byId.get("b97300").getId());
        assertFalse(byId.containsKey("c97300"));
        Map<Integer, AppConfig> byType = appConfigService.getAppConfigMapByType();
        // a97300 and b97300 both have type 97301, and the map by type is expected to hold a97300.
        // Type 97302 has only a deleted row, so it is absent.
        assertEquals("a97300", byType.get(97301).getAppId());
        assertFalse(byType.containsKey(97302));

        // Both live rows use scene s97300, and mp1 of the lower id is expected. Scene s97301 has
        // only a deleted row, so the lookup gives null.
        assertEquals("mp1", miniConfigService.queryBySceneCode("s97300").getMpOuterAppId());
        assertNull(miniConfigService.queryBySceneCode("s97301"));
    }
}
