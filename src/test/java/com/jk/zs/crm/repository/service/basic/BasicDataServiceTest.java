/*
 * Checks the area and dict services and BasicConfigMapper against the live database. Before each
 * test, rows deletes ids 97400000 to 97499999 from three tables and inserts fixed rows there. The
 * dict rows include one soft-deleted entry and one code that merely contains the prefix, so the
 * tests can tell prefix matching from substring matching. One test covers normal lookups, a config
 * update and paging; the other covers null, empty and deleted input.
 */
package com.jk.zs.crm.repository.service.basic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.jk.zs.crm.model.dto.basic.BasicConfigDto;
import com.jk.zs.crm.model.po.basic.BasicArea;
import com.jk.zs.crm.model.po.basic.BasicConfig;
import com.jk.zs.crm.model.po.basic.Dict;
import com.jk.zs.crm.repository.dao.basic.BasicConfigMapper;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class BasicDataServiceTest {

    @Resource
    private BasicAreaService areaService;
    @Resource
    private DictService dictService;
    @Resource
    private BasicConfigMapper configMapper;
    @Resource
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        for (String t : new String[]{"t_crm_basic_area", "t_crm_dict", "t_crm_basic_config"}) {
            // The table name comes from the fixed array above, and the id range keeps the delete
            // to this test's block.
            jdbc.update("DELETE FROM " + t + " WHERE id BETWEEN 97400000 AND 97499999");
        }
        jdbc.update("INSERT INTO t_crm_basic_area (id, code, name) VALUES (97400001, 974001, 'A1'), (97400002, 974002, 'A2')");
        jdbc.update("INSERT INTO t_crm_dict (id, dict_code, dict_name, is_delete) VALUES (97400011, 'd97400', 'root', 0), "
                + "(97400012, 'd97400.b', 'b', 0), (97400013, 'd97400.a', 'a', 0), (97400014, 'd97400.c', 'c', 1), (97400015, 'xd97400', 'x', 0)");
        jdbc.update("INSERT INTO t_crm_basic_config (id, type, content, is_delete) VALUES (97400021, 97401, 'old', 0), (97400022, 97402, 'two', 0)");
    }

    @Test
    void areasDictsAndBasicConfigs() {
        // Of the two codes, only 974002 exists, so the unknown 974009 is dropped and the list
        // holds A2 alone.
        List<BasicArea> areas = areaService.selectAreaByCodes(List.of("974002", "974009"));
        assertEquals(List.of("A2"), areas.stream().map(BasicArea::getName).collect(Collectors.toList()));
        assertEquals("root", dictService.selectDictByCode("d97400").getDictName());
        // The code search returns root, a and b sorted by code, although b was inserted before a.
        // The deleted d97400.c is skipped, as is xd97400, which contains d97400 but does not start
        // with it.
        assertEquals(List.of("d97400", "d97400.a", "d97400.b"),
                dictService.selectDictByLikeCode("d97400").stream().map(Dict::getDictCode).collect(Collectors.toList()));

        BasicConfigDto dto = new BasicConfigDto();
        dto.setId(97400021L);
        dto.setContent("new");
        // The update is keyed by id 97400021. The content is then read back through that row's
        // type 97401.
        configMapper.updateBasicConfig(dto);
        assertEquals("new", configMapper.queryByType(97401).getContent());
        Page<BasicConfig> page = new Page<>(1, 1);
        // A page of size 1 returns one row. The total may also count rows outside this test's
        // block, so only a lower bound of 2 is checked.
        assertEquals(1, configMapper.queryPage(page).size());
        assertTrue(page.getTotal() >= 2);
    }

    @Test
    void emptyOrDeletedGivesNothing() {
        // A null code list gives an empty list, and an empty dict code gives null.
        assertTrue(areaService.selectAreaByCodes(null).isEmpty());
        assertNull(dictService.selectDictByCode(""));
        // d97400.c exists but is marked deleted, so the lookup gives null.
        assertNull(dictService.selectDictByCode("d97400.c"));
        assertTrue(dictService.selectDictByLikeCode(null).isEmpty());
    }
}
