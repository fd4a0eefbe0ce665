/*
 * Tests the label, label-patient link and initial-label-data services together against a real
 * database. Before each test it clears its id block, saves five labels and four patient links
 * through the services, and inserts one initial-data row with SQL. The labels cover two groups,
 * two label types, one soft-deleted label and one label in another clinic. The assertions check
 * the clinic scope and deleted-row filtering, the list order, paging totals, and how null or empty
 * arguments behave.
 */
package com.jk.zs.crm.repository.service.label;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.jk.zs.crm.model.dto.label.CrmLabelQueryDTO;
import com.jk.zs.crm.model.po.label.CrmLabel;
import com.jk.zs.crm.model.po.label.CrmLabelPatient;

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
class LabelServiceTest {

    /**
     * C is the clinic id for the fixture rows; C + 1 is the other clinic.
     */
    private static final long C = 96_002_000L;
    /**
     * G1 and G2 are passed as label-group ids, and P1 and P2 as patient ids, in the fixture rows.
     */
    private static final long G1 = 96_002_101L, G2 = 96_002_102L, P1 = 96_002_201L, P2 = 96_002_202L;

    @Autowired
    private LabelService labelService;
    @Autowired
    private LabelPatientService labelPatientService;
    @Autowired
    private CrmLabelInitdataService initdataService;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        jdbc.update("DELETE FROM t_crm_label WHERE id BETWEEN 96002000 AND 96002999");
        jdbc.update("DELETE FROM t_crm_label_patient WHERE id BETWEEN 96002000 AND 96002999");
        // The initial-data table is shared, so only the one row this test inserts is removed.
        jdbc.update("DELETE FROM t_crm_label_initdata WHERE id = 96002001");
        label(96_002_001L, C, G1, "高血压", 1, 0);
        label(96_002_002L, C, G1, "高血脂", 2, 0);
        label(96_002_003L, C, G2, "糖尿病", 1, 0);
        // 004 is soft-deleted and 005 belongs to clinic C + 1, so clinic-scoped lookups for C must
        // skip both.
        label(96_002_004L, C, G2, "已删", 1, 1);
        label(96_002_005L, C + 1, G1, "高血压", 1, 0);
        // P1 links to labels 001 and 003, and P2 to 003 in clinic C and to 005 in clinic C + 1.
        link(96_002_011L, C, 96_002_001L, P1);
        link(96_002_012L, C, 96_002_003L, P1);
        link(96_002_013L, C, 96_002_003L, P2);
        link(96_002_014L, C + 1, 96_002_005L, P2);
        jdbc.update("INSERT INTO t_crm_label_initdata (id, group_name, label_name, label_type) "
                + "VALUES (96002001, '体质', '气虚质', 1)");
    }

    private void label(Long id, Long clinicId, Long groupId, String name, int type, int isDelete) {
        CrmLabel l = new CrmLabel();
        l.setId(id);
        l.setClinicId(clinicId);
        l.setLabelGroupId(groupId);
        l.setLabelName(name);
        l.setLabelType(type);
        l.setIsDelete(isDelete);
        labelService.save(l);
    }

    private void link(Long id, Long clinicId, Long labelId, Long patientId) {
        CrmLabelPatient lp = new CrmLabelPatient();
        lp.setId(id);
        lp.setClinicId(clinicId);
        lp.setLabelId(labelId);
        lp.setPatientId(patientId);
        labelPatientService.save(lp);
    }

    private static List<Long> ids(List<CrmLabel> labels) {
        return labels.stream().map(CrmLabel::getId).collect(Collectors.toList());
    }

    @Test
    void labelsPatientLabelsAndInitialData() {
        // Expects only the three live labels of clinic C, in the order 001, 002, 003.
        assertEquals(List.of(96_002_001L, 96_002_002L, 96_002_003L),
                ids(labelService.selectLabelByLabelGroupIds(List.of(G1, G2), C)));
        assertEquals(List.of(96_002_003L), ids(labelService.selectLabelByLabelGroupId(G2, C)));
        assertEquals(96_002_002L, labelService.selectLabelByLabelName("高血脂", C).getId());
        assertEquals("糖尿病", labelService.selectLabelByLabelId(96_002_003L, C).getLabelName());
        // The group ids are sorted first, so the test does not depend on the order the service
        // returns them in.
        assertEquals(List.of(G1, G2), labelService.selectLabelGroupIdHasLabel(C).stream().sorted().collect(Collectors.toList()));
        assertEquals(List.of(96_002_001L, 96_002_003L), ids(labelService.selectLabelByPatientId(P1, C)));
        // Covers every clinic, so 005 from clinic C + 1 appears beside 001.
        assertTrue(labelService.selectAllLabelId().containsAll(List.of(96_002_001L, 96_002_005L)));
        assertEquals(3, labelService.selectAllLabelByClinicId(C).size());

        // The fragment "高血" is shared by 高血压 (type 1) and 高血脂 (type 2), so the type filter leaves
        // only 002 and the page total is 1.
        CrmLabelQueryDTO query = new CrmLabelQueryDTO();
        query.setClinicId(C);
        query.setLabelName("高血");
        query.setLabelType(2);
        Page<CrmLabel> page = new Page<>(1, 10);
        assertEquals(List.of(96_002_002L), ids(labelService.selectLabelByPage(page, query)));
        assertEquals(1, page.getTotal());

        // P1 comes through labels 001 and 003, and P2 through 003; the list is sorted because
        // order is not part of the contract tested.
        assertEquals(List.of(P1, P2), labelPatientService.selectPatientIdByLabelIds(
                List.of(96_002_001L, 96_002_003L), C).stream().sorted().collect(Collectors.toList()));
        assertEquals(96_002_012L, labelPatientService.selectPatientIdByLabelIdAndPatientId(96_002_003L, P1, C).getId());
        assertEquals(List.of(96_002_001L, 96_002_003L), labelPatientService.selectLabelIdByPatientId(P1, C));
        // Covers every clinic, so link 014 of clinic C + 1 is included.
        assertTrue(labelPatientService.queryAllPatientLabel().stream().map(CrmLabelPatient::getId)
                .collect(Collectors.toList()).containsAll(List.of(96_002_011L, 96_002_014L)));
        assertTrue(initdataService.queryAll().stream().anyMatch(d -> "气虚质".equals(d.getLabelName())));
    }

    @Test
    void emptyInputsAnswerWithoutQuerying() {
        // An empty list, a null id or an empty name each give an empty list or null, not an error.
        assertTrue(labelService.selectLabelByLabelGroupIds(List.of(), C).isEmpty());
        assertTrue(labelService.selectLabelByLabelGroupId(null, C).isEmpty());
        assertNull(labelService.selectLabelByLabelName("", C));
        assertTrue(labelPatientService.selectPatientIdByLabelIds(null, C).isEmpty());
    }

    @Test
    void lookupsStayInTheClinicAndSkipDeleted() {
        assertNull(labelService.selectLabelByLabelId(96_002_005L, C));
        assertNull(labelService.selectLabelByLabelName("已删", C));
        // P2's link to 005 is in clinic C + 1, so only 003 remains for clinic C.
        assertEquals(List.of(96_002_003L), labelPatientService.selectLabelIdByPatientId(P2, C));
        assertNull(labelPatientService.selectPatientIdByLabelIdAndPatientId(96_002_005L, P2, C));
        assertFalse(ids(labelService.selectLabelByLabelGroupIds(List.of(G2), C)).contains(96_002_004L));
    }
}
