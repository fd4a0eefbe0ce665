/*
 * Integration tests against a real database for the rules of a promotion activity and for each
 * rule's excluded products. Rules are created from PromotionRuleDTOs; the exclude service then
 * takes the same DTOs plus a map from project item id to the new rule id, so rules must be created
 * first and their ids passed on. The tests cover creating, querying by activity or rule, replacing
 * and deleting both kinds of row. They show that empty or null input returns empty results and
 * leaves stored rows untouched. Each test uses its own activity id and first deletes that
 * activity's rows from both tables.
 */
package com.jk.zs.crm.repository.service.promotion;

import com.jk.zs.crm.model.dto.promotion.PromotionRuleDTO;
import com.jk.zs.crm.model.po.promotion.PromotionActivityRule;
import com.jk.zs.crm.model.po.promotion.PromotionActivityRuleExclude;
import com.jk.zs.crm.repository.dao.promotion.PromotionActivityRuleExcludeMapper;
import com.jk.zs.crm.repository.dao.promotion.PromotionActivityRuleMapper;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class PromotionActivityRuleServiceTest {

    @Autowired
    private PromotionActivityRuleService ruleService;
    @Autowired
    private PromotionActivityRuleMapper ruleMapper;
    @Autowired
    private PromotionActivityRuleExcludeService excludeService;
    @Autowired
    private PromotionActivityRuleExcludeMapper excludeMapper;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Builds a rule for one project item with a fixed type, price and promotion, excluding the
     * given product ids; with none given, the exclude list is empty.
     */
    static PromotionRuleDTO rule(String itemId, String... excluded) {
        PromotionRuleDTO dto = new PromotionRuleDTO();
        dto.setProjectType(2);
        dto.setProjectItemId(itemId);
        dto.setProjectName("name-" + itemId);
        dto.setSalePrice(new BigDecimal("12.50"));
        dto.setPromotionType(2);
        dto.setPromotionValue(new BigDecimal("9.90"));
        dto.setExcludePro(Arrays.asList(excluded));
        return dto;
    }

    private void clean(long activityId) {
        jdbc.update("DELETE FROM t_crm_promotion_activity_rule WHERE promotion_activity_id = ?", activityId);
        jdbc.update("DELETE FROM t_crm_promotion_activity_rule_exclude WHERE promotion_activity_id = ?", activityId);
    }

    private static List<String> itemIds(List<PromotionActivityRule> rules) {
        return rules.stream().map(PromotionActivityRule::getProjectItemId).collect(Collectors.toList());
    }

    @Test
    void rulesCreateQueryReplaceAndDelete() {
        long activityId = 93_000_101L;
        clean(activityId);
        // createBatch returns the created rules, whose ids must match, in order, those the mapper
        // reads back.
        List<PromotionActivityRule> created = ruleService.createBatch(activityId, Arrays.asList(rule("C1"), rule("C2")), "tester");
        List<PromotionActivityRule> stored = ruleMapper.queryRulesByActivityId(activityId);
        assertEquals(created.stream().map(PromotionActivityRule::getId).collect(Collectors.toList()),
                stored.stream().map(PromotionActivityRule::getId).collect(Collectors.toList()));
        PromotionActivityRule first = stored.get(0);
        assertEquals("C1", first.getProjectItemId());
        assertEquals("name-C1", first.getProjectName());
        // compareTo ignores scale, so a column value read back as 12.5 still equals 12.50.
        assertEquals(0, new BigDecimal("12.50").compareTo(first.getSalePrice()));
        assertEquals(0, new BigDecimal("9.90").compareTo(first.getPromotionValue()));
        assertEquals(2, first.getProjectType());
        assertEquals("tester", first.getCreateBy());

        // updateBatch replaces C1 and C2 with C3, and activity 93_000_102L has no rules, so only
        // C3 comes back.
        ruleService.updateBatch(activityId, Collections.singletonList(rule("C3")), "editor");
        assertEquals(Collections.singletonList("C3"), itemIds(ruleService.queryRulesListByActivityIds(Arrays.asList(activityId, 93_000_102L))));
        ruleService.deleteAllByActivityId(activityId);
        assertTrue(ruleMapper.queryRulesByActivityId(activityId).isEmpty());
    }

    @Test
    void ruleBatchesKeepStoredRowsOnEmptyInput() {
        long activityId = 93_000_111L;
        clean(activityId);
        ruleService.createBatch(activityId, Collections.singletonList(rule("C1")), "tester");
        // An empty rule list, a null activity id or a null rule list each give an empty result and
        // write nothing.
        assertTrue(ruleService.updateBatch(activityId, Collections.emptyList(), "editor").isEmpty());
        assertTrue(ruleService.updateBatch(null, Collections.singletonList(rule("C2")), "editor").isEmpty());
        assertTrue(ruleService.createBatch(activityId, null, "tester").isEmpty());
        // A null activity id deletes nothing, so C1 is still stored.
        ruleService.deleteAllByActivityId(null);
        assertEquals(Collections.singletonList("C1"), itemIds(ruleMapper.queryRulesByActivityId(activityId)));
        assertTrue(ruleService.queryRulesListByActivityIds(Collections.emptyList()).isEmpty());
    }

    /**
     * Maps each project item id to its new rule id; Collectors.toMap throws IllegalStateException
     * if two DTOs share an item id.
     */
    private Map<String, Long> ruleIds(long activityId, List<PromotionRuleDTO> dtos) {
        return ruleService.createBatch(activityId, dtos, "tester").stream()
                .collect(Collectors.toMap(PromotionActivityRule::getProjectItemId, PromotionActivityRule::getId));
    }

    private static List<String> excluded(List<PromotionActivityRuleExclude> rows) {
        return rows.stream().map(PromotionActivityRuleExclude::getExcludeProId).collect(Collectors.toList());
    }

    @Test
    void excludedProductsOfRules() {
        long activityId = 93_000_121L;
        clean(activityId);
        List<PromotionRuleDTO> dtos = Arrays.asList(rule("K1", "P1", "P2"), rule("K2", "P3"), rule("K3"));
        Map<String, Long> ids = ruleIds(activityId, dtos);
        // Each DTO's excluded ids are stored under the rule found through the map by its project
        // item id.
        excludeService.createBatch(activityId, dtos, ids, "tester");

        List<PromotionActivityRuleExclude> k1 = excludeMapper.queryRuleExcludesByRuleId(ids.get("K1"));
        assertEquals(Arrays.asList("P1", "P2"), excluded(k1));
        // The rule category id holds the rule's project item id, K1.
        assertEquals("K1", k1.get(0).getRuleCategoryId());
        assertEquals(activityId, k1.get(0).getPromotionActivityId());
        // K3 has no exclusions, so the activity's excludes are P1, P2 and P3.
        assertEquals(Arrays.asList("P1", "P2", "P3"), excluded(excludeService.queryRuleExcludesByActivityIds(Collections.singletonList(activityId))));
        // Filtering by category K2 within the activity leaves only P3.
        assertEquals(Collections.singletonList("P3"), excluded(excludeService.queryExcludeProByCategoryId(
                Collections.singletonList("K2"), Collections.singletonList(activityId))));
        // An empty category list gives an empty result even with a null activity list.
        assertTrue(excludeService.queryExcludeProByCategoryId(Collections.emptyList(), null).isEmpty());

        // Removes only K2's rows; the empty set that follows removes nothing.
        excludeMapper.deleteAllByRuleIds(new HashSet<>(Collections.singletonList(ids.get("K2"))));
        excludeMapper.deleteAllByRuleIds(Collections.emptySet());
        assertEquals(Arrays.asList("P1", "P2"), excluded(excludeService.queryRuleExcludesByActivityIds(Collections.singletonList(activityId))));
        excludeService.deleteAllByActivityId(activityId);
        assertTrue(excludeMapper.queryRuleExcludesByRuleId(ids.get("K1")).isEmpty());
    }

    @Test
    void excludeUpdateReplacesButKeepsRowsOnEmptyInput() {
        long activityId = 93_000_131L;
        clean(activityId);
        List<PromotionRuleDTO> dtos = Collections.singletonList(rule("K1", "P1"));
        Map<String, Long> ids = ruleIds(activityId, dtos);
        excludeService.createBatch(activityId, dtos, ids, "tester");
        // An empty DTO list, and a DTO whose item id is missing from an empty map, both leave P1
        // stored.
        excludeService.updateBatch(activityId, Collections.emptyList(), ids, "editor");
        excludeService.updateBatch(activityId, dtos, Collections.emptyMap(), "editor");
        assertEquals(Collections.singletonList("P1"), excluded(excludeMapper.queryRuleExcludesByRuleId(ids.get("K1"))));

        // P1 is replaced by P7 and P8, and the new rows carry the updater as their creator.
        excludeService.updateBatch(activityId, Collections.singletonList(rule("K1", "P7", "P8")), ids, "editor");
        List<PromotionActivityRuleExclude> rows = excludeMapper.queryRuleExcludesByRuleId(ids.get("K1"));
        assertEquals(Arrays.asList("P7", "P8"), excluded(rows));
        assertEquals("editor", rows.get(0).getCreateBy());
    }
}
