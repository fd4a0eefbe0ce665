/*
 * Tests member lookups that join the member, patient, level and account tables, and per-level
 * member counts. Before each test, rows in this test's id block are deleted from all four tables.
 * The first test builds one complete member with SQL and service saves, then checks the single-row
 * lookups, app paging and filtered paging. The second test saves members only and checks the
 * counts, deleted-member filtering and clinic scoping.
 */
package com.jk.zs.crm.repository.service.member;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.jk.zs.crm.model.dto.member.AppMemberRespDTO;
import com.jk.zs.crm.model.dto.member.MemberLevelCountDTO;
import com.jk.zs.crm.model.dto.member.PageQueryMemberReqDTO;
import com.jk.zs.crm.model.dto.member.PageQueryMemberRespDTO;
import com.jk.zs.crm.model.po.member.Member;
import com.jk.zs.crm.model.po.member.MemberAccount;
import com.jk.zs.crm.model.po.member.MemberLevel;
import com.jk.zs.crm.repository.dao.member.MemberMapper;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class MemberBaseServiceTest {
    /**
     * C, P, L and M are passed as clinic, patient, level and member ids; offsets from them give
     * further rows.
     */
    static final long C = 94_001_900L, P = 94_001_100L, L = 94_001_200L, M = 94_001_300L;

    @Autowired MemberBaseService memberService;
    @Autowired MemberLevelBaseService levelService;
    @Autowired MemberAccountService accountService;
    @Autowired MemberMapper memberMapper;
    @Autowired JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        // Cleanup goes by id alone, so every row the tests create takes an id inside
        // 94001000–94001999.
        for (String t : new String[]{"t_patient", "t_crm_member_level", "t_crm_member", "t_crm_member_account"}) {
            jdbc.update("DELETE FROM " + t + " WHERE id BETWEEN 94001000 AND 94001999");
        }
    }

    /**
     * Sets only the fields the lookups filter or join on, and returns the saved entity.
     */
    private Member member(long id, long clinicId, long patientId, long levelId, int isDelete) {
        Member m = new Member();
        m.setId(id);
        m.setClinicId(clinicId);
        m.setPatientId(patientId);
        m.setMemberLevelId(levelId);
        m.setIsDelete(isDelete);
        m.setCreateTime(LocalDateTime.now());
        memberService.save(m);
        return m;
    }

    @Test
    void memberLookupsJoinPatientLevelAndAccount() {
        // The patient row is written with SQL, so the joins that fill name, phone and birthday
        // have data.
        jdbc.update("INSERT INTO t_patient (id, clinic_id, patient_name, gender, birthday, phone) VALUES (?,?,?,?,?,?)",
                P, C, "张三", 1, LocalDate.of(1990, 5, 6), "13800000001");
        MemberLevel level = new MemberLevel();
        level.setId(L);
        level.setClinicId(C);
        level.setName("金卡");
        level.setRequiredPoints(100);
        level.setIsDelete(0);
        levelService.save(level);
        member(M, C, P, L, 0);
        MemberAccount account = new MemberAccount();
        // The account reuses M as its own id so the id-range cleanup removes it.
        account.setId(M);
        account.setMemberId(M);
        account.setClinicId(C);
        account.setSelfBalance(new BigDecimal("10.50"));
        account.setGiftBalance(new BigDecimal("2.00"));
        account.setIsDelete(0);
        accountService.save(account);

        assertEquals(M, memberService.selectByPatientId(C, P).getId());
        assertEquals("张三", memberService.selectPatientByPatientId(C, P).getPatientName());
        // The patient exists only in clinic C, so clinic C + 1 finds nothing.
        assertNull(memberService.selectPatientByPatientId(C + 1, P));
        assertEquals(P, memberService.selectById(C, M).getPatientId());
        assertNull(memberService.selectById(C + 1, M));
        assertEquals(P, memberService.getById(M).getPatientId());

        Page<AppMemberRespDTO> page = new Page<>(1, 10);
        // P + 1 has no member, so only one row comes back and the page total is 1.
        List<AppMemberRespDTO> app = memberService.appPageQuery(page, List.of(P, P + 1), C);
        assertEquals(1, app.size());
        assertEquals(1, page.getTotal());
        assertEquals("金卡", app.get(0).getMemberLevelName());
        // compareTo ignores scale, so the stored 10.50 equals 10.5.
        assertEquals(0, new BigDecimal("10.5").compareTo(app.get(0).getSelfBalance()));
        assertEquals("张三", memberService.appDetail(M).getPatientName());

        PageQueryMemberReqDTO q = new PageQueryMemberReqDTO();
        q.setClinicId(C);
        q.setMemberLevelId(L);
        List<PageQueryMemberRespDTO> rows = memberService.pageQuery(new Page<>(1, 10), q);
        assertEquals(List.of(M), rows.stream().map(PageQueryMemberRespDTO::getMemberId).collect(Collectors.toList()));
        // With a level that no member has, the filtered page is empty.
        q.setMemberLevelId(L + 1);
        assertTrue(memberService.pageQuery(new Page<>(1, 10), q).isEmpty());

        assertEquals("金卡", memberService.selectMemberInfoByPatientId(P).getMemberLevelName());
        assertEquals("13800000001", memberService.selectMemberDetailByPatientId(C, M).getPhone());
        assertEquals(LocalDate.of(1990, 5, 6), memberService.selectMemberAndPatientByMemberId(C, M).getBirthday());
        assertEquals(0, new BigDecimal("2").compareTo(memberMapper.selectMemberAccountByPatientId(C, P).getGiftBalance()));
    }

    @Test
    void countsPerLevelLeaveOutDeletedMembersAndOtherClinics() {
        // Two live members in level L, one deleted in L, one in L + 1 and one in clinic C + 1; no
        // patient or level rows are needed for counting.
        member(M, C, P, L, 0);
        member(M + 1, C, P + 1, L, 0);
        member(M + 2, C, P + 2, L, 1);
        member(M + 3, C, P + 3, L + 1, 0);
        member(M + 4, C + 1, P + 4, L, 0);

        assertEquals(2L, memberService.selectMemberCountByLevelId(C, L));
        // L + 2 has no members and gets no entry, so the map holds only L → 2 and L + 1 → 1.
        Map<Long, Long> counts = memberService.batchSelectMemberCountByLevelIds(C, List.of(L, L + 1, L + 2)).stream()
                .collect(Collectors.toMap(MemberLevelCountDTO::getMemberLevelId, MemberLevelCountDTO::getMemberCount));
        assertEquals(Map.of(L, 2L, L + 1, 1L), counts);
        // M + 2 is soft-deleted, so the patient, id and app-detail lookups all return null.
        assertNull(memberService.selectByPatientId(C, P + 2));
        assertNull(memberService.selectById(C, M + 2));
        assertNull(memberService.appDetail(M + 2));
    }
}
