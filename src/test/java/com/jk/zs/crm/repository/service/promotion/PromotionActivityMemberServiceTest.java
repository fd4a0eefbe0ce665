/*
 * Integration tests against a real database for three lists: member levels tied to a promotion
 * activity, clinics tied to an activity, and the blacklist of item ids kept per clinic and
 * company. They check that batch updates replace a stored list whole, and that null keys in
 * lookups give empty results. For member levels and clinics, empty or null arguments leave stored
 * rows in place; for the blacklist, an empty list clears it and a null list throws. The member
 * tests delete their activity's rows first, so reruns start from nothing.
 */
package com.jk.zs.crm.repository.service.promotion;

import com.jk.zs.crm.model.po.promotion.PromotionActivityExclude;
import com.jk.zs.crm.model.po.promotion.PromotionActivityMember;
import com.jk.zs.crm.repository.dao.promotion.PromotionActivityMemberMapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Member levels (J5), clinics (J6) and the blacklist (J7) of promotion activities.
 */
@SpringBootTest
class PromotionActivityMemberServiceTest {

    @Autowired
    private PromotionActivityMemberService memberService;
    @Autowired
    private PromotionActivityMemberMapper memberMapper;
    @Autowired
    private PromotionActivityClinicService clinicService;
    @Autowired
    private PromotionActivityExcludeService excludeService;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void memberLevelsCreateReplaceQueryAndDelete() {
        long activityId = 93_000_201L;
        jdbc.update("DELETE FROM t_crm_promotion_activity_member WHERE promotion_activity_id = ?", activityId);
        // Level ids are stored as given, including the negative -2, and read back in the order
        // passed.
        memberService.createBatch(activityId, Arrays.asList(93_000_211L, -2L), "tester");
        assertEquals(Arrays.asList(93_000_211L, -2L), memberMapper.queryMemberLevelIdsByActivityId(activityId));

        // Both earlier levels are replaced by 93_000_212L, and the new row carries the updater as
        // its creator.
        memberService.updateBatch(activityId, Collections.singletonList(93_000_212L), "editor");
        // Activity 93_000_202L has no rows, so the query over both ids yields only the one row.
        List<PromotionActivityMember> rows = memberService.queryMemberLevelsByActivityIds(Arrays.asList(activityId, 93_000_202L));
        assertEquals(1, rows.size());
        assertEquals(93_000_212L, rows.get(0).getMemberLevelId());
        assertEquals(activityId, rows.get(0).getPromotionActivityId());
        assertEquals("editor", rows.get(0).getCreateBy());

        memberService.deleteAllByActivityId(activityId);
        assertTrue(memberMapper.queryMemberLevelIdsByActivityId(activityId).isEmpty());
    }

    @Test
    void memberLevelBatchesKeepStoredRowsOnEmptyInput() {
        long activityId = 93_000_221L;
        jdbc.update("DELETE FROM t_crm_promotion_activity_member WHERE promotion_activity_id = ?", activityId);
        // Level 0 survives an empty update, a create with a null activity and a delete with a null
        // activity.
        memberService.createBatch(activityId, Collections.singletonList(0L), "tester");
        memberService.updateBatch(activityId, Collections.emptyList(), "editor");
        memberService.createBatch(null, Collections.singletonList(1L), "tester");
        memberService.deleteAllByActivityId(null);
        assertEquals(Collections.singletonList(0L), memberMapper.queryMemberLevelIdsByActivityId(activityId));
        // A null id list gives an empty result rather than an error.
        assertTrue(memberService.queryMemberLevelsByActivityIds(null).isEmpty());
    }

    @Test
    void clinicsOfAnActivity() {
        long activityId = 93_000_231L;
        Long id = clinicService.create(activityId, 93_000_232L, "tester");
        assertEquals(93_000_232L, clinicService.getById(id).getClinicId());
        assertEquals(activityId, clinicService.getById(id).getPromotionActivityId());
        // A null activity id deletes nothing, so the link is still found.
        clinicService.deleteAllByActivityId(null);
        assertNotNull(clinicService.getById(id));
        clinicService.deleteAllByActivityId(activityId);
        assertNull(clinicService.getById(id));
    }

    private List<String> blackList(Long clinicId, Long companyId) {
        return excludeService.queryAllBlackList(clinicId, companyId).stream()
                .map(PromotionActivityExclude::getItemId).collect(Collectors.toList());
    }

    @Test
    void clinicBlackListIsReplacedWhole() {
        long clinicId = 93_000_241L, companyId = 93_000_242L;
        excludeService.updateBatch(Arrays.asList("I1", "I2"), clinicId, companyId, "tester");
        assertEquals(Arrays.asList("I1", "I2"), blackList(clinicId, companyId));
        // With a null clinic id, the list is found through the company id alone.
        assertEquals(Arrays.asList("I1", "I2"), blackList(null, companyId));
        excludeService.updateBatch(Collections.singletonList("I3"), clinicId, companyId, "editor");
        // The second update replaces I1 and I2 with I3.
        assertEquals(Collections.singletonList("I3"), blackList(clinicId, null));
        // With both ids null, nothing matches.
        assertTrue(blackList(null, null).isEmpty());
    }

    @Test
    void blackListNullClinicIgnoredNullListRolledBackEmptyListClears() {
        long clinicId = 93_000_251L;
        // With no company id, the list is stored and read by clinic alone.
        excludeService.updateBatch(Collections.singletonList("I1"), clinicId, null, "tester");
        // A null clinic id makes the call a no-op; it does not clear this clinic's list.
        excludeService.updateBatch(Collections.emptyList(), null, null, "editor");
        // A null item list throws NullPointerException, yet I1 is still stored afterwards.
        assertThrows(NullPointerException.class, () -> excludeService.updateBatch(null, clinicId, null, "editor"));
        assertEquals(Collections.singletonList("I1"), blackList(clinicId, null));
        // An empty list with a clinic id does clear that clinic's list.
        excludeService.updateBatch(Collections.emptyList(), clinicId, null, "editor");
        assertTrue(blackList(clinicId, null).isEmpty());
    }
}
