/*
 * Checks PointRecordMapper against the live database through the Spring Boot context, using ids in
 * a block that starts at B so the test can find and remove its own rows. clean runs before each
 * test and deletes that block from t_crm_point_record, along with the staff row, so every run
 * starts from the same state. The test first looks up a staff name, then writes records through
 * all three insert methods. It then checks lookup by refund id, paging by clinic and patient, the
 * app page query and an update by id. rec builds the rows and ids reduces results to their ids.
 */
package com.jk.zs.crm.repository.dao.point;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.jk.zs.crm.model.dto.point.AppPageQueryDTO;
import com.jk.zs.crm.repository.entity.point.PointRecord;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

@SpringBootTest
class PointRecordMapperTest {
    /**
     * Base id for every row this test writes; clean removes B to B + 999.
     */
    static final long B = 95_004_000L;

    @Autowired
    private PointRecordMapper mapper;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        jdbc.update("delete from t_crm_point_record where id between ? and ?", B, B + 999);
        jdbc.update("delete from t_staff where id = ?", B);
    }

    /**
     * Every record gets clinic B, option type 7 and change point -5. Its trade refund id is its
     * own id plus 500, so record B + 2 has refund id B + 502. createAt is a fixed instant plus day
     * whole days, so day sets the time order of the rows.
     */
    static PointRecord rec(long id, long patientId, int day) {
        PointRecord r = new PointRecord();
        r.setId(id);
        r.setClinicId(B);
        r.setPatientId(patientId);
        r.setOptionType(7);
        r.setChangePoint(-5);
        r.setTradeRefundId(id + 500);
        r.setCreateAt(new Date(1_700_000_000_000L + day * 86_400_000L));
        return r;
    }

    @Test
    void recordsStoredAndPaged() {
        jdbc.update("insert into t_staff (id, name) values (?, ?)", B, "Dr Li");
        assertEquals("Dr Li", mapper.getStaffNameByStaffId(B));
        // A staff id with no row gives null rather than an error.
        assertNull(mapper.getStaffNameByStaffId(B + 1));

        mapper.insert(rec(B + 1, B + 1, 1));
        mapper.insertSelective(rec(B + 2, B + 1, 3));
        mapper.insertBatch(List.of(rec(B + 3, B + 1, 2), rec(B + 4, B + 2, 4)));
        // B + 502 is the refund id of record B + 2, and type 7 matches. The same refund id with
        // type 6 matches nothing.
        assertEquals(B + 2, mapper.selectByTradeRefundId(B + 502, 7).getId());
        assertNull(mapper.selectByTradeRefundId(B + 502, 6));

        Page<PointRecord> page = new Page<>(1, 2);
        // Patient B + 1 has records B + 1 (day 1), B + 3 (day 2) and B + 2 (day 3). The expected
        // first page of two is B + 2 then B + 3, which is newest createAt first. The total still
        // counts all three rows.
        assertEquals(List.of(B + 2, B + 3), ids(mapper.pageQuery(page, B, B + 1)));
        assertEquals(3, page.getTotal());
        AppPageQueryDTO query = new AppPageQueryDTO();
        query.setPatientId(B + 2);
        Page<PointRecord> appPage = new Page<>(1, 10);
        // Only record B + 4 belongs to patient B + 2, so the page holds one row and the total is
        // 1.
        assertEquals(List.of(B + 4), ids(mapper.appPageQuery(appPage, query)));
        assertEquals(1, appPage.getTotal());

        // Only the id and remark are set here. The check below expects changePoint to stay -5, so
        // update must leave the unset fields alone.
        PointRecord change = new PointRecord();
        change.setId(B + 1);
        change.setRemark("fixed");
        mapper.update(change);
        PointRecord stored = mapper.selectByPrimaryKey(B + 1);
        assertEquals(List.of("fixed", -5), List.of(stored.getRemark(), stored.getChangePoint()));
    }

    static List<Long> ids(List<PointRecord> rows) {
        return rows.stream().map(PointRecord::getId).collect(Collectors.toList());
    }
}
