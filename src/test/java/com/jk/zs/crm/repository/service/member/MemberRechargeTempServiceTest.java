/*
 * Tests recharge-temp lookups for one clinic on a live row and a soft-deleted row saved before
 * each test. The lookups by recharge number, id and member are scoped to the clinic where they
 * take one. They skip deleted rows; only the all-delete-status lookup still finds the deleted one.
 */
package com.jk.zs.crm.repository.service.member;

import com.jk.zs.crm.model.po.member.MemberRechargeTemp;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class MemberRechargeTempServiceTest {
    /**
     * C, M and R are passed as clinic, member and row ids for the two temp rows.
     */
    static final long C = 94_005_900L, M = 94_005_100L, R = 94_005_200L;

    @Autowired MemberRechargeTempService tempService;
    @Autowired JdbcTemplate jdbc;

    @BeforeEach
    void temps() {
        jdbc.update("DELETE FROM t_crm_member_recharge_temp WHERE id BETWEEN 94005000 AND 94005999");
        temp(R, "RC94005-A", M, 0);
        // R + 1 is saved already deleted and belongs to member M + 1.
        temp(R + 1, "RC94005-B", M + 1, 1);
    }

    private void temp(long id, String no, long memberId, int isDelete) {
        MemberRechargeTemp t = new MemberRechargeTemp();
        t.setId(id);
        t.setRechargeNo(no);
        t.setClinicId(C);
        t.setMemberId(memberId);
        t.setIsDelete(isDelete);
        tempService.save(t);
    }

    @Test
    void rechargeTempLookups() {
        assertEquals(R, tempService.selectMemberRechargeTempByRechargeNo("RC94005-A", C).getId());
        // The same recharge number in another clinic finds nothing.
        assertNull(tempService.selectMemberRechargeTempByRechargeNo("RC94005-A", C + 1));
        assertEquals(R, tempService.selectMemberRechargeTempById(R).getId());
        assertEquals(R, tempService.selectMemberRechargeTempByMemberId(C, M).getId());
        assertNull(tempService.selectMemberRechargeTempByMemberId(C + 1, M));
    }

    @Test
    void deletedTempIsFoundOnlyByTheAllDeleteStatusLookup() {
        assertNull(tempService.selectMemberRechargeTempByRechargeNo("RC94005-B", C));
        assertNull(tempService.selectMemberRechargeTempById(R + 1));
        assertNull(tempService.selectMemberRechargeTempByMemberId(C, M + 1));
        // Only this lookup ignores the delete flag, so it returns the deleted R + 1.
        assertEquals(R + 1, tempService.selectMemberRechargeTempByRechargeNoOfAllDeleteStatus("RC94005-B", C).getId());
    }
}
