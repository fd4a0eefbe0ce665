/*
 * Runs Spring Boot integration checks of the user, mp user, login log and clinic account data
 * access against the configured database. Before each test, rows() clears earlier rows and seeds
 * two platform users that share one phone under different app ids, plus one mp user whose union id
 * matches the first of them. The tests then read these rows back through the services, and
 * round-trip a login log and a clinic account through save, read, update and delete.
 */
package com.jk.zs.crm.repository.service.user;

import com.jk.zs.crm.model.po.login.PlatformLoginLog;
import com.jk.zs.crm.model.vo.user.PlatformUserAndWxMpVO;
import com.jk.zs.crm.repository.dao.ClinicAccountMapper;
import com.jk.zs.crm.repository.entity.ClinicAccount;
import com.jk.zs.crm.repository.service.login.PlatformLoginLogService;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class PlatformUserServiceTest {

    /**
     * The phone and the 975-prefixed ids, openids and union ids mark the rows this class writes,
     * so the cleanup in rows() can find them.
     */
    static final String PHONE = "97500000";

    @Resource
    private PlatformUserService platformUserService;
    @Resource
    private MpUserService mpUserService;
    @Resource
    private PlatformLoginLogService loginLogService;
    @Resource
    private ClinicAccountMapper clinicAccountMapper;
    @Resource
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // Deleting before inserting clears leftovers from an earlier run, including the o97502 and
        // o97503 mp users that mpUserSavedOnce creates, so the fixed ids don't collide and the
        // counts stay exact.
        jdbc.update("DELETE FROM t_crm_platform_user WHERE phone = ?", PHONE);
        jdbc.update("DELETE FROM t_crm_mp_user WHERE union_id LIKE 'u975%' OR mp_openid LIKE 'o975%'");
        // Both users carry PHONE with different app ids, so a lookup by phone finds two rows and
        // one by app id plus phone finds one.
        jdbc.update("INSERT INTO t_crm_platform_user (id, app_id, phone, union_id) VALUES "
                + "(97500001, 'a97500', ?, 'u97501'), (97500002, 'b97500', ?, 'u97502')", PHONE, PHONE);
        jdbc.update("INSERT INTO t_crm_mp_user (id, mp_openid, union_id) VALUES (97500011, 'o97501', 'u97501')");
    }

    @Test
    void platformUsersMpUsersLoginLogsAndClinicAccounts() {
        assertEquals(97500002L, platformUserService.getPlatformUser("b97500", PHONE).getId());
        assertEquals(2, platformUserService.getPlatformUserByPhone(PHONE).size());
        List<PlatformUserAndWxMpVO> openIds = platformUserService.getWxMpOpenIdByPhone(PHONE);
        // Only u97501 has an mp user, so only the first platform user yields a row, which pairs id
        // 97500001 with openid o97501.
        assertEquals(1, openIds.size());
        assertEquals(List.of(97500001L, "o97501"), List.of(openIds.get(0).getId(), openIds.get(0).getMpOpenid()));
        assertEquals(97500011L, mpUserService.selectMpUserByMpOpenidAndUnionId("o97501", "u97501").get(0).getId());

        PlatformLoginLog log = new PlatformLoginLog();
        log.setPlatformUserId(97500001L);
        log.setPhone(PHONE);
        loginLogService.save(log);
        // Reading back by log.getId() needs save to have filled in the generated id.
        assertEquals(PHONE, loginLogService.getById(log.getId()).getPhone());
        assertTrue(loginLogService.removeById(log.getId()));

        ClinicAccount account = new ClinicAccount();
        account.setClinicId(97500021L);
        account.setBalance(new BigDecimal("12.50"));
        clinicAccountMapper.insert(account);
        account.setBalance(new BigDecimal("3.25"));
        clinicAccountMapper.updateById(account);
        // BigDecimal.equals also compares scale, so this passes only if the stored balance comes
        // back with two decimals, as 3.25 and not 3.250.
        assertEquals(new BigDecimal("3.25"), clinicAccountMapper.selectById(account.getId()).getBalance());
        assertEquals(1, clinicAccountMapper.deleteById(account.getId()));
    }

    @Test
    void mpUserSavedOnce() {
        mpUserService.saveByOpenIdAndUnionId("o97502", "u97502");
        mpUserService.saveByOpenIdAndUnionId("o97502", "u97502");
        // Two saves of the same openid and union id must leave one row.
        assertEquals(1, mpUserService.selectMpUserByMpOpenidAndUnionId("o97502", "u97502").size());
        mpUserService.saveByOpenIdAndUnionId("o97503", null);
        mpUserService.saveByOpenIdAndUnionId("o97503", null);
        // With a null union id the row is counted by openid through JDBC.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM t_crm_mp_user WHERE mp_openid = 'o97503'", Integer.class));
        // An empty union id must not match the row saved with u97502.
        assertTrue(mpUserService.selectMpUserByMpOpenidAndUnionId("o97502", "").isEmpty());
        // A phone with no platform user gives null rather than an exception.
        assertNull(platformUserService.getPlatformUser("b97500", "97500009"));
    }
}
