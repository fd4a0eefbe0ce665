/*
 * Tests that the member-account service creates at most one account per member and clinic.
 * Accounts are created through the service, so their ids are not known in advance. Cleanup
 * therefore goes by the member and clinic id ranges, and the row checks count rows with plain SQL.
 * The tests cover repeated creation, defaults on a new account and null arguments.
 */
package com.jk.zs.crm.repository.service.member;

import com.jk.zs.crm.model.po.member.MemberAccount;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.math.BigDecimal;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class MemberAccountServiceTest {
    static final long C = 94_003_900L, M = 94_003_100L;

    @Autowired MemberAccountService accountService;
    @Autowired JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        // Accounts made by createMemberAccount get ids the test does not choose, so rows are
        // matched by member or clinic range instead of id.
        jdbc.update("DELETE FROM t_crm_member_account WHERE member_id BETWEEN 94003000 AND 94003999"
                + " OR clinic_id BETWEEN 94003000 AND 94003999");
    }

    /**
     * The where fragment carries ? placeholders that JdbcTemplate binds from args.
     */
    private int count(String where, Object... args) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM t_crm_member_account WHERE " + where, Integer.class, args);
    }

    @Test
    void accountIsCreatedOncePerMemberAndClinic() {
        accountService.createMemberAccount(M, C, 7L, "tester");
        // The second call for the same member and clinic adds no row and leaves the first
        // creator's fields in place, as the assertions on "7" and "tester" show.
        accountService.createMemberAccount(M, C, 8L, "other");
        accountService.createMemberAccount(M, C + 1, 7L, "tester");

        assertEquals(1, count("member_id = ? AND clinic_id = ?", M, C));
        assertEquals(1, count("member_id = ? AND clinic_id = ?", M, C + 1));
        MemberAccount account = accountService.selectMemberAccountByMemberId(M, C);
        // compareTo ignores scale, so a stored 0.00 still equals ZERO.
        assertEquals(0, BigDecimal.ZERO.compareTo(account.getSelfBalance()));
        assertEquals(0, BigDecimal.ZERO.compareTo(account.getGiftBalance()));
        // The user id passed as 7L is stored as the string "7".
        assertEquals("7", account.getCreateUserId());
        assertEquals("tester", account.getCreateBy());
        assertNotNull(account.getCreateTime());
        assertNull(accountService.selectMemberAccountByMemberId(M + 1, C));
    }

    @Test
    void nullMemberOrClinicCreatesNothing() {
        // A null member or clinic creates no row, so no row matches clinic C or member M + 2.
        accountService.createMemberAccount(null, C, 7L, "tester");
        accountService.createMemberAccount(M + 2, null, 7L, "tester");
        assertEquals(0, count("clinic_id = ? OR member_id = ?", C, M + 2));
    }
}
