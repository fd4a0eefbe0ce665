/*
 * Integration tests against a real database for promotion activities: creating with a clinic link,
 * renaming and retiming, paging by clinic, stopping and deleting. They also cover
 * calculateActivityStatus, and queryPromotionRule, which joins activities, member levels and rules
 * into the offers a clinic has for given member levels. Status keeps a stored STOP; a forever
 * activity is in progress; a specified window gives not started, in progress or stopped by
 * comparing now with its start and end. Each test clears the clinic links for its clinic id first,
 * so pages and offers see only activities from this run.
 */
package com.jk.zs.crm.repository.service.promotion;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.jk.zs.crm.model.dto.promotion.PromotionActivityDTO;
import com.jk.zs.crm.model.dto.promotion.PromotionRuleDTO;
import com.jk.zs.crm.model.po.promotion.PromotionActivity;
import com.jk.zs.crm.model.vo.promotion.PromotionAndRuleDetailVO;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class PromotionActivityServiceTest {

    /**
     * Codes for activityTimeType (FOREVER, SPECIFY) and activityStatus (NOT_START, IN_PROGRESS,
     * STOP) as the assertions expect them.
     */
    private static final int FOREVER = 1, SPECIFY = 2, NOT_START = 1, IN_PROGRESS = 2, STOP = 3;
    private static final long HOUR = 3_600_000L;

    @Autowired
    private PromotionActivityService activityService;
    @Autowired
    private PromotionActivityClinicService clinicService;
    @Autowired
    private PromotionActivityRuleService ruleService;
    @Autowired
    private PromotionActivityMemberService memberService;
    @Autowired
    private JdbcTemplate jdbc;

    static PromotionActivity activity(String name, Integer timeType, Date start, Date end, Integer status) {
        PromotionActivity a = new PromotionActivity();
        a.setPromotionActivityName(name);
        a.setActivityTimeType(timeType);
        a.setActivityStartTime(start);
        a.setActivityEndTime(end);
        a.setActivityStatus(status);
        return a;
    }

    /**
     * Activities are found by clinic only through this link, so each activity gets one right after
     * it is created.
     */
    private Long create(long clinicId, PromotionActivity a) {
        Long id = activityService.create(a, "tester");
        clinicService.create(id, clinicId, "tester");
        return id;
    }

    @Test
    void activityCreateUpdatePageStopAndDelete() {
        long clinicId = 93_000_001L;
        jdbc.update("DELETE FROM t_crm_promotion_activity_clinic WHERE clinic_id = ?", clinicId);
        Long first = create(clinicId, activity("J1-a", FOREVER, null, null, null));
        Long id = create(clinicId, activity("J1-b", FOREVER, null, null, null));
        // Name lookup is scoped to the clinic: the same name under another clinic id gives null.
        assertEquals(id, activityService.queryActivityIdByName(clinicId, "J1-b"));
        assertNull(activityService.queryActivityIdByName(93_000_002L, "J1-b"));

        Date start = new Date(System.currentTimeMillis() + HOUR);
        // The window starts one hour ahead, so the stored status becomes NOT_START even though the
        // new values pass no status.
        activityService.update(activityService.getById(id),
                activity("J1-c", SPECIFY, start, new Date(start.getTime() + HOUR), null), "editor");
        PromotionActivityDTO dto = activityService.queryActivity(id);
        assertEquals("J1-c", dto.getPromotionActivityName());
        assertEquals(NOT_START, dto.getActivityStatus());
        assertEquals("editor", activityService.getById(id).getUpdateBy());

        // Page 1 with size 1: the total counts both activities, and the single row is the one
        // created second.
        Page<PromotionActivityDTO> page = new Page<>(1, 1);
        List<PromotionActivityDTO> rows = activityService.queryPage(page, clinicId);
        assertEquals(2, page.getTotal());
        assertEquals(1, rows.size());
        assertEquals(id, rows.get(0).getId());

        activityService.stopActivity(id);
        assertEquals(STOP, activityService.queryActivity(id).getActivityStatus());
        // The stop applies only to the given id; the forever activity is still in progress.
        assertEquals(IN_PROGRESS, activityService.queryActivity(first).getActivityStatus());

        // After deletion, the activity cannot be queried, its name is no longer found, and the
        // page lists only the first activity.
        activityService.deleteActivity(id);
        assertNull(activityService.queryActivity(id));
        assertNull(activityService.queryActivityIdByName(clinicId, "J1-c"));
        page = new Page<>(1, 10);
        assertEquals(Collections.singletonList(first),
                activityService.queryPage(page, clinicId).stream().map(PromotionActivityDTO::getId).collect(Collectors.toList()));
        // A null clinic id gives an empty page, and a null activity id gives null.
        assertTrue(activityService.queryPage(page, null).isEmpty());
        assertNull(activityService.queryActivity(null));
    }

    @Test
    void statusFollowsStopFlagThenTimeType() {
        long now = System.currentTimeMillis();
        Date past = new Date(now - HOUR), future = new Date(now + HOUR);
        // A stored STOP wins even for a forever activity, while a stored NOT_START on a forever
        // activity becomes IN_PROGRESS.
        assertEquals(STOP, activityService.calculateActivityStatus(activity("s", FOREVER, null, null, STOP)));
        assertEquals(IN_PROGRESS, activityService.calculateActivityStatus(activity("s", FOREVER, null, null, NOT_START)));
        // For a specified window: both ends ahead gives NOT_START, start past and end ahead gives
        // IN_PROGRESS, and both past gives STOP.
        assertEquals(NOT_START, activityService.calculateActivityStatus(activity("s", SPECIFY, future, future, null)));
        assertEquals(IN_PROGRESS, activityService.calculateActivityStatus(activity("s", SPECIFY, past, future, null)));
        assertEquals(STOP, activityService.calculateActivityStatus(activity("s", SPECIFY, past, past, IN_PROGRESS)));
        // A missing end time, a missing time type or a null activity each give null.
        assertNull(activityService.calculateActivityStatus(activity("s", SPECIFY, past, null, null)));
        assertNull(activityService.calculateActivityStatus(activity("s", null, past, future, null)));
        assertNull(activityService.calculateActivityStatus(null));
    }

    /**
     * Builds one offer: an activity linked to the clinic, one member level and one rule for the
     * given item.
     */
    private Long offer(long clinicId, PromotionActivity a, Long level, String item) {
        Long id = create(clinicId, a);
        memberService.createBatch(id, Collections.singletonList(level), "tester");
        PromotionRuleDTO rule = new PromotionRuleDTO();
        rule.setProjectType(1);
        rule.setProjectItemId(item);
        rule.setProjectName("name-" + item);
        rule.setPromotionType(1);
        rule.setPromotionValue(new BigDecimal("8.5"));
        ruleService.createBatch(id, Collections.singletonList(rule), "tester");
        return id;
    }

    @Test
    void offersForMemberLevelsOfTheClinic() {
        long clinicId = 93_000_011L, level = 93_000_012L;
        jdbc.update("DELETE FROM t_crm_promotion_activity_clinic WHERE clinic_id = ?", clinicId);
        Long id = offer(clinicId, activity("J2", FOREVER, null, null, null), level, "P1");

        // Level -2 has no rows, so only the activity for the real level comes back.
        List<PromotionAndRuleDetailVO> rows = activityService.queryPromotionRule(Arrays.asList(level, -2L), clinicId);
        assertEquals(1, rows.size());
        PromotionAndRuleDetailVO vo = rows.get(0);
        assertEquals(id, vo.getActivityId());
        assertEquals("J2", vo.getActivityName());
        assertEquals(ruleService.queryRulesListByActivityIds(Collections.singletonList(id)).get(0).getId(), vo.getRuleId());
        assertEquals("P1", vo.getProjectId());
        assertEquals("name-P1", vo.getProjectName());
        assertEquals(1, vo.getProjectType());
        assertEquals(1, vo.getPromotionType());
        assertEquals(0, new BigDecimal("8.5").compareTo(vo.getPromotionValue()));
        // Another clinic id, or a level with no activity, finds nothing.
        assertTrue(activityService.queryPromotionRule(Collections.singletonList(level), 93_000_013L).isEmpty());
        assertTrue(activityService.queryPromotionRule(Collections.singletonList(-1L), clinicId).isEmpty());
    }

    @Test
    void offersLeaveOutStoppedEndedDeletedActivitiesAndEmptyInput() {
        long clinicId = 93_000_021L, level = 93_000_022L;
        jdbc.update("DELETE FROM t_crm_promotion_activity_clinic WHERE clinic_id = ?", clinicId);
        long now = System.currentTimeMillis();
        // Of the five activities, only this one counts as an offer; the others are in the future,
        // ended, stopped or deleted.
        Long open = offer(clinicId, activity("J2-open", SPECIFY, new Date(now - HOUR), new Date(now + HOUR), null), level, "P1");
        offer(clinicId, activity("J2-later", SPECIFY, new Date(now + HOUR), new Date(now + 2 * HOUR), null), level, "P2");
        offer(clinicId, activity("J2-ended", SPECIFY, new Date(now - 2 * HOUR), new Date(now - HOUR), null), level, "P3");
        activityService.stopActivity(offer(clinicId, activity("J2-stop", FOREVER, null, null, null), level, "P4"));
        activityService.deleteActivity(offer(clinicId, activity("J2-del", FOREVER, null, null, null), level, "P5"));

        List<PromotionAndRuleDetailVO> rows = activityService.queryPromotionRule(Collections.singletonList(level), clinicId);
        assertEquals(Collections.singletonList(open), rows.stream().map(PromotionAndRuleDetailVO::getActivityId).collect(Collectors.toList()));
        // An empty or null level list gives an empty result.
        assertTrue(activityService.queryPromotionRule(Collections.emptyList(), clinicId).isEmpty());
        assertTrue(activityService.queryPromotionRule(null, clinicId).isEmpty());
    }
}
