/*
 * Checks PointRuleMapper against the live database, using ids in a block from B to B + 999 that
 * clean empties before each test. The test writes four rules through the three insert methods, one
 * of them soft-deleted. It then checks lookup by clinic, the default rule, counting by company,
 * selective and full updates, and delete by id. rule builds rows that share company B, so count
 * can pick out exactly this test's rows.
 */
package com.jk.zs.crm.repository.dao.point;

import com.jk.zs.crm.repository.entity.point.PointRule;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

@SpringBootTest
class PointRuleMapperTest {
    static final long B = 95_005_000L;

    @Autowired
    private PointRuleMapper mapper;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        jdbc.update("delete from t_crm_point_rule where id between ? and ?", B, B + 999);
    }

    /**
     * Status 1 and consume amount 10 are shared by all rows. isDelete is 1 for a rule that lookups
     * should skip.
     */
    static PointRule rule(long id, long clinicId, int isDelete) {
        PointRule r = new PointRule();
        r.setId(id);
        r.setClinicId(clinicId);
        r.setCompanyId(B);
        r.setRuleStatus(1);
        r.setConsumeAmount(10);
        r.setIsDelete(isDelete);
        return r;
    }

    @Test
    void rulesStoredAndFound() {
        mapper.insert(rule(B + 1, B + 1, 0));
        mapper.insertSelective(rule(B + 2, 0, 0));
        mapper.insertBatch(List.of(rule(B + 3, B + 3, 0), rule(B + 4, B + 4, 1)));
        assertEquals(B + 1, mapper.queryByClinicId(B + 1).getId());
        // Rule B + 2 is stored with clinic id 0, and queryDefault is expected to return it.
        assertEquals(B + 2, mapper.queryDefault().getId());
        // Rule B + 4 is marked deleted, so neither lookup by clinic nor by primary key finds it.
        assertNull(mapper.queryByClinicId(B + 4));
        assertNull(mapper.selectByPrimaryKey(B + 4));
        PointRule query = new PointRule();
        query.setCompanyId(B);
        // Four rows carry company B, but the deleted one is not counted, giving 3.
        assertEquals(3, mapper.count(query));

        PointRule selective = new PointRule();
        selective.setId(B + 1);
        selective.setRuleStatus(0);
        // The selective update sets only ruleStatus to 0, so consumeAmount must keep its 10.
        mapper.updateSelective(selective);
        PointRule stored = mapper.selectByPrimaryKey(B + 1);
        assertEquals(List.of(0, 10), List.of(stored.getRuleStatus(), stored.getConsumeAmount()));
        PointRule full = rule(B + 3, B + 3, 0);
        full.setConsumeAmount(null);
        // The full update writes every field, so the null consumeAmount replaces the stored 10.
        mapper.update(full);
        assertNull(mapper.selectByPrimaryKey(B + 3).getConsumeAmount());

        // Deleting B + 3 affects one row and drops the company count from 3 to 2.
        assertEquals(1, mapper.deleteById(B + 3));
        assertEquals(2, mapper.count(query));
    }
}
