/*
 * Tests the member-level service on four levels of one clinic saved before each test. The levels
 * need 100, 500 and 1000 points, plus a soft-deleted level needing 300. The tests cover lookups by
 * id, name and points, paging, the current-level choice by points, switching the auto-upgrade
 * setting, and clinic-scoped soft deletion.
 */
package com.jk.zs.crm.repository.service.member;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.jk.zs.crm.model.dto.member.PageQueryMemberLevelRespDTO;
import com.jk.zs.crm.model.po.member.MemberLevel;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class MemberLevelBaseServiceTest {
    /**
     * C is the clinic id for every level; L is the base level id.
     */
    static final long C = 94_002_900L, L = 94_002_100L;

    @Autowired MemberLevelBaseService levelService;
    @Autowired JdbcTemplate jdbc;

    @BeforeEach
    void levels() {
        jdbc.update("DELETE FROM t_crm_member_level WHERE id BETWEEN 94002000 AND 94002999");
        level(L, "铜卡", 100, 0);
        level(L + 1, "银卡", 500, 0);
        level(L + 2, "金卡", 1000, 0);
        // The deleted 300-point level sits between 100 and 500, so any lookup that ignored
        // deletion would pick it.
        level(L + 3, "旧卡", 300, 1);
    }

    private void level(long id, String name, int points, int isDelete) {
        MemberLevel l = new MemberLevel();
        l.setId(id);
        l.setClinicId(C);
        l.setName(name);
        l.setRequiredPoints(points);
        l.setIsDelete(isDelete);
        levelService.save(l);
    }

    /**
     * Sorts ids so assertions do not depend on the order the service returns rows in.
     */
    private static List<Long> ids(List<MemberLevel> levels) {
        return levels.stream().map(MemberLevel::getId).sorted().collect(Collectors.toList());
    }

    @Test
    void levelLookupsPageAndAutoUpgradeConfig() {
        assertEquals("铜卡", levelService.selectById(C, L).getName());
        assertNull(levelService.selectById(C + 1, L));
        assertEquals(L + 1, levelService.selectIdByName(C, "银卡"));
        // The deleted level is not found by name.
        assertNull(levelService.selectIdByName(C, "旧卡"));
        assertEquals(L + 1, levelService.selectIdByRequiredPoints(C, 500));
        assertEquals(List.of(L + 2), ids(levelService.queryListByName(C, "金卡")));

        // Page size 2 gives L and L + 1 first, while the total counts the three live levels and
        // not the deleted one.
        Page<PageQueryMemberLevelRespDTO> page = new Page<>(1, 2);
        List<PageQueryMemberLevelRespDTO> rows = levelService.pageQuery(page, C);
        assertEquals(List.of(L, L + 1), rows.stream().map(PageQueryMemberLevelRespDTO::getId).collect(Collectors.toList()));
        assertEquals(3, page.getTotal());

        // No level is marked at first; the sequence then enables L + 1, disables it, enables L + 2
        // and disables it again, checking the marked level each time.
        assertNull(levelService.getAutoUpgradeConfig(C));
        levelService.enableAutoUpgradeConfig(C, L + 1);
        assertEquals(L + 1, levelService.getAutoUpgradeConfig(C).getId());
        levelService.disableAutoUpgradeConfig(C);
        levelService.enableAutoUpgradeConfig(C, L + 2);
        assertEquals(L + 2, levelService.getAutoUpgradeConfig(C).getId());
        levelService.disableAutoUpgradeConfig(C);
        assertNull(levelService.getAutoUpgradeConfig(C));
    }

    @Test
    void currentLevelIsHighestLiveLevelNotAbovePoints() {
        // Returns the highest live level whose required points do not exceed the value: 499 gives
        // L (100), because the deleted 300-point level is skipped; 500 gives L + 1; 5000 gives L +
        // 2; and 99 is below every level, so the result is null.
        assertEquals(L, levelService.selectCurrentMaxRequiredPointLevel(C, 499).getId());
        assertEquals(L + 1, levelService.selectCurrentMaxRequiredPointLevel(C, 500).getId());
        assertEquals(L + 2, levelService.selectCurrentMaxRequiredPointLevel(C, 5000).getId());
        assertNull(levelService.selectCurrentMaxRequiredPointLevel(C, 99));
    }

    @Test
    void deleteIsSoftAndClinicScoped() {
        // Deleting with the wrong clinic changes nothing, so L + 1 is still found afterwards.
        levelService.deleteById(C + 1, L + 1);
        levelService.deleteById(C, L);
        assertNull(levelService.selectById(C, L));
        assertEquals(L + 1, levelService.selectById(C, L + 1).getId());
        List<Long> all = List.of(L, L + 1, L + 3);
        // The third argument filters on the delete flag: 1 gives the deleted L and L + 3, 0 gives
        // L + 1, and null gives all three.
        assertEquals(List.of(L, L + 3), ids(levelService.selectMemberLevelsByIds(C, all, 1)));
        assertEquals(List.of(L + 1), ids(levelService.selectMemberLevelsByIds(C, all, 0)));
        assertEquals(all, ids(levelService.selectMemberLevelsByIds(C, all, null)));
        // removeById keeps the row and sets its delete flag to 1, as getById then shows.
        levelService.removeById(L + 2);
        assertEquals(1, levelService.getById(L + 2).getIsDelete());
    }
}
