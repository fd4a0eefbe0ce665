/*
 * Tests balance-order and balance-record lookups for one member against a real database. Rows are
 * saved through the services after this test's id block is cleared. The order part checks the
 * argument order of the trade-bill lookup and that deleted orders are skipped. The record part
 * checks member and delete filtering and newest-first ordering, both in the service paging call
 * and in the mapper's app paging query, where the Page object also receives the total.
 */
package com.jk.zs.crm.repository.service.member;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.jk.zs.crm.model.dto.member.AppBalancePageQueryDTO;
import com.jk.zs.crm.model.dto.member.BalanceRecordQueryDTO;
import com.jk.zs.crm.model.po.member.BalanceOrder;
import com.jk.zs.crm.model.po.member.BalanceRecord;
import com.jk.zs.crm.repository.dao.member.BalanceRecordMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class BalanceRecordServiceTest {
    /**
     * C, M and T are passed as clinic, member and trade-bill ids; R is the base id for the order
     * and record rows.
     */
    static final long C = 94_004_900L, M = 94_004_100L, T = 94_004_500L, R = 94_004_200L;

    @Autowired BalanceOrderService orderService;
    @Autowired BalanceRecordService recordService;
    @Autowired BalanceRecordMapper recordMapper;
    @Autowired JdbcTemplate jdbc;

    private void order(long id, long tradeBillId, int isDelete) {
        BalanceOrder o = new BalanceOrder();
        o.setId(id);
        o.setClinicId(C);
        o.setTradeBillId(tradeBillId);
        o.setMemberId(M);
        o.setIsDelete(isDelete);
        orderService.save(o);
    }

    /**
     * minutesAgo sets each record's create time relative to now, so ordering by time follows the
     * values passed in.
     */
    private void record(long id, long memberId, int isDelete, int minutesAgo) {
        BalanceRecord r = new BalanceRecord();
        r.setId(id);
        r.setClinicId(C);
        r.setMemberId(memberId);
        r.setIsDelete(isDelete);
        r.setCreateTime(LocalDateTime.now().minusMinutes(minutesAgo));
        recordService.save(r);
    }

    @Test
    void balanceOrdersAndRecordsOfAMember() {
        // There is no @BeforeEach here, so the test clears its own id block in both tables before
        // saving.
        jdbc.update("DELETE FROM t_crm_balance_order WHERE id BETWEEN 94004000 AND 94004999");
        jdbc.update("DELETE FROM t_crm_balance_record WHERE id BETWEEN 94004000 AND 94004999");
        order(R, T, 0);
        order(R + 1, T + 1, 1);
        assertEquals(R, orderService.selectBalanceOrderByTradeBillId(C, T, M).getId());
        // Swapping the trade-bill and member arguments finds nothing, which shows the lookup takes
        // (clinic, tradeBill, member) in that order.
        assertNull(orderService.selectBalanceOrderByTradeBillId(C, M, T));
        assertNull(orderService.selectBalanceOrderByTradeBillId(C, T + 1, M));

        // R is the oldest live row, R + 1 a newer live row, R + 2 deleted and R + 3 another
        // member's row; only R and R + 1 should come back.
        record(R, M, 0, 30);
        record(R + 1, M, 0, 10);
        record(R + 2, M, 1, 5);
        record(R + 3, M + 1, 0, 1);
        BalanceRecordQueryDTO q = new BalanceRecordQueryDTO();
        q.setMemberId(M);
        q.setClinicId(C);
        List<BalanceRecord> rows = recordService.selectBalanceRecordByPage(new Page<>(1, 10), q);
        // Newest first: R + 1 (10 minutes ago) comes before R (30 minutes ago).
        assertEquals(List.of(R + 1, R), rows.stream().map(BalanceRecord::getId).collect(Collectors.toList()));

        AppBalancePageQueryDTO app = new AppBalancePageQueryDTO();
        app.setMemberId(M);
        app.setClinicId(C);
        // Page 2 of size 1 over the two matching rows holds only the older one, R, and the total
        // is still 2.
        Page<BalanceRecord> page = new Page<>(2, 1);
        assertEquals(List.of(R), recordMapper.appPageBalanceRecord(page, app).stream()
                .map(BalanceRecord::getId).collect(Collectors.toList()));
        assertEquals(2, page.getTotal());
    }
}
