/*
 * Integration tests against a real database for the store of failed point-consumer attempts, which
 * are looked up by trade bill id and consumer type. They check plain storage and lookup, and that
 * failUpdateOrSave counts repeated failures of one bill and type from 1 up to 4 and then starts
 * over at 1. They also check that deleteIfExists sets the delete flag instead of removing the row,
 * which hides it from the normal lookups. Before each test, rows whose id or trade bill id lies in
 * B to B+999 are removed.
 */
package com.jk.zs.crm.repository.service.point;

import com.jk.zs.crm.model.dto.point.PointConsumerFailDTO;
import com.jk.zs.crm.repository.dao.point.PointConsumerFailMapper;
import com.jk.zs.crm.repository.entity.point.PointConsumerFail;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest
class PointConsumerFailServiceTest {
    static final long B = 95_002_000L;

    @Autowired
    private PointConsumerFailService service;
    @Autowired
    private PointConsumerFailMapper mapper;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        jdbc.update("delete from t_crm_point_consumer_fail where id between ? and ? or trade_bill_id between ? and ?", B, B + 999, B, B + 999);
    }

    static PointConsumerFail fail(long id, long billId, int type, int failNum) {
        PointConsumerFail f = new PointConsumerFail();
        f.setId(id);
        f.setTradeBillId(billId);
        f.setConsumerType(type);
        f.setFailNum(failNum);
        f.setMessage("err");
        f.setIsDelete(0);
        return f;
    }

    static PointConsumerFailDTO dto(long billId, int type) {
        PointConsumerFailDTO d = new PointConsumerFailDTO();
        d.setTradeBillId(billId);
        d.setConsumerType(type);
        d.setMessage("timeout");
        return d;
    }

    @Test
    void failuresStoredAndFound() {
        service.insert(fail(B + 1, B + 1, 1, 2));
        mapper.insertBatch(List.of(fail(B + 2, B + 2, 1, 2), fail(B + 3, B + 2, 2, 4)));
        // Bill B+2 has rows for consumer types 1 and 2, so selectByParam must match on both
        // fields; type 2 picks B+3.
        assertEquals(B + 3, service.selectByParam(dto(B + 2, 2)).getId());
        // B+1 and B+2, which failed twice, are returned and B+3, which failed four times, is not;
        // rows from outside this class's id range are filtered out first.
        assertEquals(List.of(B + 1, B + 2), service.selectFails(2).stream().map(PointConsumerFail::getId)
                .filter(id -> id > B && id < B + 1000).collect(Collectors.toList()));
        PointConsumerFail query = new PointConsumerFail();
        query.setTradeBillId(B + 2);
        assertEquals(2, mapper.count(query));

        PointConsumerFail change = new PointConsumerFail();
        change.setId(B + 1);
        change.setMessage("retry");
        // update returns the stored row, so failNum and trade bill id, which were not set on
        // change, come back from the database.
        PointConsumerFail stored = service.update(change);
        assertEquals(List.of("retry", 2, B + 1), List.of(stored.getMessage(), stored.getFailNum(), stored.getTradeBillId()));
        assertTrue(service.deleteById(B + 1));
        // A second delete of the same id removes nothing and reports false.
        assertFalse(service.deleteById(B + 1));
        assertNull(service.queryById(B + 1));
    }

    @Test
    void failCountGoesOneToFourThenBackToOne() {
        PointConsumerFailDTO d = dto(B + 10, 1);
        // Four calls raise the count to 4, and the fifth resets it to 1.
        for (int expected : new int[]{1, 2, 3, 4, 1}) {
            service.failUpdateOrSave(d);
            assertEquals(expected, service.selectByParam(d).getFailNum());
        }
        assertEquals("timeout", service.selectByParam(d).getMessage());
    }

    @Test
    void deleteIfExistsOnlyFlagsTheRow() {
        PointConsumerFailDTO d = dto(B + 20, 3);
        // Calling this before any row exists must not fail.
        service.deleteIfExists(d);
        service.failUpdateOrSave(d);
        Long id = service.selectByParam(d).getId();

        service.deleteIfExists(d);
        assertNull(service.selectByParam(d));
        assertNull(service.queryById(id));
        // The row still exists, with is_delete 1 and its fail count unchanged, so the delete only
        // flagged it.
        PointConsumerFail query = new PointConsumerFail();
        query.setId(id);
        query.setIsDelete(1);
        query.setFailNum(1);
        assertEquals(1, mapper.count(query));
    }
}
