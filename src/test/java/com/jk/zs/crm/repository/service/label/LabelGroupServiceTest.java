/*
 * Tests the label-group service against a real database through the Spring Boot context. Each test
 * first deletes rows in its own id block, then saves four groups through the service. The fixture
 * covers a top-level group, a live child, a soft-deleted child and a same-named group in another
 * clinic. The assertions check that lookups, counts and lists return only live rows of the clinic
 * asked for.
 */
package com.jk.zs.crm.repository.service.label;

import com.jk.zs.crm.model.po.label.CrmLabelGroup;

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
class LabelGroupServiceTest {

    /**
     * Clinic id used for every fixture row; C + 1 and C + 2 act as other clinics.
     */
    private static final long C = 96_001_000L;

    @Autowired
    private LabelGroupService labelGroupService;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // Removes only this test's id block, so each run starts from the same four rows however
        // earlier runs ended.
        jdbc.update("DELETE FROM t_crm_label_group WHERE id BETWEEN 96001000 AND 96001999");
        // Group 001 has no parent, 002 and 003 hang under it, 003 is soft-deleted, and 004 reuses
        // the name "体质" in clinic C + 1.
        save(96_001_001L, C, "体质", null, 0);
        save(96_001_002L, C, "气虚", 96_001_001L, 0);
        save(96_001_003L, C, "旧组", 96_001_001L, 1);
        save(96_001_004L, C + 1, "体质", null, 0);
    }

    private void save(Long id, Long clinicId, String name, Long parentId, int isDelete) {
        CrmLabelGroup g = new CrmLabelGroup();
        g.setId(id);
        g.setClinicId(clinicId);
        g.setGroupName(name);
        g.setParentId(parentId);
        g.setIsDelete(isDelete);
        labelGroupService.save(g);
    }

    /**
     * Keeps the service's order, so list assertions also check ordering.
     */
    private static List<Long> ids(List<CrmLabelGroup> groups) {
        return groups.stream().map(CrmLabelGroup::getId).collect(Collectors.toList());
    }

    @Test
    void labelGroupsOfAClinic() {
        assertEquals(96_001_001L, labelGroupService.selectLabelGroupByGroupName("体质", C).getId());
        // Counts 2 because 003 is deleted and 004 belongs to another clinic.
        assertEquals(2, labelGroupService.selectLabelGroupCount(C));
        assertEquals("气虚", labelGroupService.selectLabelGroupById(96_001_002L, C).getGroupName());
        assertEquals(List.of(96_001_001L, 96_001_002L), ids(labelGroupService.selectAllLabelGroup(C)));
        // Only 002 counts as a sub-group: 001 has no parent and 003 is deleted.
        assertEquals(List.of(96_001_002L), ids(labelGroupService.selectAllSubLabelGroup(C)));
    }

    @Test
    void otherClinicsAndDeletedGroupsStayOut() {
        // 004 exists, but under clinic C + 1, so the lookup scoped to C finds nothing.
        assertNull(labelGroupService.selectLabelGroupById(96_001_004L, C));
        assertNull(labelGroupService.selectLabelGroupById(96_001_003L, C));
        assertNull(labelGroupService.selectLabelGroupByGroupName("旧组", C));
        // A clinic with no rows counts 0 rather than returning null.
        assertEquals(0, labelGroupService.selectLabelGroupCount(C + 2));
    }
}
