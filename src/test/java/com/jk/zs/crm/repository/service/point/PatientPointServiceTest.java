/*
 * Integration tests that run against a Spring Boot context and a real database. They check that
 * patient point rows can be created, read, updated, batch inserted, upserted, counted and deleted,
 * and that create hands back the existing row for a clinic and patient pair. They also check that
 * listByClearInfo returns points in id-ordered, size-bounded batches for clinics whose clearing
 * rule matches a month and day. Each test uses ids from B to B+999, and a @BeforeEach hook wipes
 * that range from both tables first.
 */
package com.jk.zs.crm.repository.service.point;

import com.jk.zs.crm.repository.dao.point.PatientPointMapper;
import com.jk.zs.crm.repository.dao.point.PointRuleMapper;
import com.jk.zs.crm.repository.entity.point.PatientPoint;
import com.jk.zs.crm.repository.entity.point.PointRule;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest
class PatientPointServiceTest {
    /**
     * Base of this class's id range; the other test classes use different bases, so each class's
     * cleanup only touches its own rows.
     */
    static final long B = 95_001_000L;

    @Autowired
    private PatientPointService service;
    @Autowired
    private PatientPointMapper mapper;
    @Autowired
    private PointRuleMapper ruleMapper;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        // Rows are matched by clinic id as well as id, because create chooses its own id, and only
        // its clinic id (B+1) is known to fall in the range.
        jdbc.update("delete from t_crm_patient_point where id between ? and ? or clinic_id between ? and ?", B, B + 999, B, B + 999);
        jdbc.update("delete from t_crm_point_rule where id between ? and ?", B, B + 999);
    }

    /**
     * The patient id is set equal to the row id, so every row in one clinic belongs to a different
     * patient.
     */
    static PatientPoint pp(long id, long clinicId, int point) {
        PatientPoint p = new PatientPoint();
        p.setId(id);
        p.setClinicId(clinicId);
        p.setPatientId(id);
        p.setPoint(point);
        return p;
    }

    @Test
    void patientPointsStoredAndChanged() {
        PatientPoint created = service.create(B + 1, B + 2, 7L, "op");
        // create's first argument is the clinic id and its second the patient id; the lookup must
        // find the same row again.
        assertEquals(created.getId(), service.selectByClinicIdAndpatientId(B + 1, B + 2).getId());
        PatientPoint change = new PatientPoint();
        change.setId(created.getId());
        change.setPoint(30);
        // Only id and point are set, and the assertion below shows the other columns keep their
        // values, so null fields are not written.
        mapper.update(change);
        PatientPoint stored = service.queryById(created.getId());
        // The operator id 7L is stored as the text "7", and accumulated points start at zero.
        assertEquals(List.of(30, 0, "7"), List.of(stored.getPoint(), stored.getAccumulatePoint(), stored.getCreateUserId()));

        mapper.insert(pp(B + 10, B + 3, 1));
        mapper.insertBatch(List.of(pp(B + 11, B + 3, 2), pp(B + 12, B + 3, 3)));
        // B+12 already exists, so its point becomes 9 while B+13 is added, leaving four rows (B+10
        // to B+13) in clinic B+3.
        mapper.insertOrUpdateBatch(List.of(pp(B + 12, B + 3, 9), pp(B + 13, B + 3, 4)));
        PatientPoint query = new PatientPoint();
        query.setClinicId(B + 3);
        assertEquals(4, mapper.count(query));
        assertEquals(9, service.queryById(B + 12).getPoint());
        assertEquals(1, mapper.deleteById(B + 10));
        assertEquals(3, mapper.count(query));
    }

    @Test
    void createKeepsTheExistingRecord() {
        PatientPoint first = service.create(B + 1, B + 2, null, "op");
        // A new record starts at 0 points, and a null operator id is stored as the text "null".
        assertEquals(List.of(0, 0, "null"), List.of(first.getPoint(), first.getAccumulatePoint(), first.getCreateUserId()));
        PatientPoint change = new PatientPoint();
        change.setId(first.getId());
        change.setPoint(5);
        mapper.update(change);

        // A second create for the same clinic and patient returns the stored row: same id, the
        // point 5 written above, and the first operator name rather than "other".
        PatientPoint again = service.create(B + 1, B + 2, 8L, "other");
        assertEquals(List.of(first.getId(), 5, "op"), List.of(again.getId(), again.getPoint(), again.getCreateBy()));
        PatientPoint query = new PatientPoint();
        query.setClinicId(B + 1);
        assertEquals(1, mapper.count(query));
    }

    @Test
    void listByClearInfoGivesBoundedBatchesOfClinicsClearingThatDay() {
        ruleMapper.insertSelective(rule(B + 1, B + 5, 2));
        ruleMapper.insertSelective(rule(B + 2, B + 6, 3));
        mapper.insertBatch(List.of(pp(B + 20, B + 5, 1), pp(B + 21, B + 5, 1), pp(B + 22, B + 6, 1), pp(B + 23, B + 5, 1)));

        // Both clearing rules are on day 30, but only clinic B+5 clears in month 2. After id B,
        // with a batch size of 2, the call returns B+20 and B+21; B+22 belongs to clinic B+6.
        assertEquals(List.of(B + 20, B + 21), ids(service.listByClearInfo(B, 2, 30, 2)));
        // Passing the last id of the previous batch as the cursor continues after it, so only B+23
        // remains.
        assertEquals(List.of(B + 23), ids(service.listByClearInfo(B + 21, 2, 30, 2)));
    }

    static PointRule rule(long id, long clinicId, int month) {
        PointRule r = new PointRule();
        r.setId(id);
        r.setClinicId(clinicId);
        r.setClearPointMonth(month);
        r.setClearPointDay(30);
        return r;
    }

    static List<Long> ids(List<PatientPoint> rows) {
        return rows.stream().map(PatientPoint::getId).collect(Collectors.toList());
    }
}
