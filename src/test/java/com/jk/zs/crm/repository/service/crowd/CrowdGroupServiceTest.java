/*
 * Checks CrowdGroupService and CrowdLabelService against the live database, with
 * CrowdPatientService used to set up patient bindings. Before each test, rows clears ids 96003000
 * to 96003999 from three tables. It then saves two groups and one deleted child in clinic C, a
 * same-named group in clinic C + 1, four labels, and two bindings to G1, one of them deleted. The
 * tests check name, clinic and parent lookups, patient counts, label lists and the highest label
 * group number, including that lookups by clinic leave out other clinics.
 */
package com.jk.zs.crm.repository.service.crowd;

import com.jk.zs.crm.model.po.crowd.CrmCrowdGroup;
import com.jk.zs.crm.model.po.crowd.CrmCrowdLabel;
import com.jk.zs.crm.model.po.crowd.CrmCrowdPatient;
import com.jk.zs.crm.model.vo.crowd.CrmCrowdGroupVo;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest
class CrowdGroupServiceTest {

    /**
     * C is the clinic under test. G1 is a root group, G2 is its child, and G3 shares G1's name but
     * sits in clinic C + 1.
     */
    private static final long C = 96_003_000L, G1 = 96_003_001L, G2 = 96_003_002L, G3 = 96_003_003L;

    @Autowired
    private CrowdGroupService crowdGroupService;
    @Autowired
    private CrowdLabelService crowdLabelService;
    @Autowired
    private CrowdPatientService crowdPatientService;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        for (String t : List.of("t_crm_crowd_group", "t_crm_crowd_label", "t_crm_crowd_patient")) {
            jdbc.update("DELETE FROM " + t + " WHERE id BETWEEN 96003000 AND 96003999");
        }
        group(G1, C, "慢病人群-96003", null, 0);
        group(G2, C, "高血压", G1, 0);
        group(G3, C + 1, "慢病人群-96003", null, 0);
        group(96_003_004L, C, "已删", G1, 1);
        label(96_003_011L, C, G1, 1L, 1);
        label(96_003_012L, C, G1, 2L, 2);
        label(96_003_013L, C, G2, 3L, 1);
        label(96_003_014L, C + 1, G3, 4L, 5);
        // Binds two patients to G1 and marks the second deleted, so G1 should count one patient.
        for (long i = 1; i <= 2; i++) {
            CrmCrowdPatient cp = new CrmCrowdPatient();
            cp.setId(96_003_020L + i);
            cp.setClinicId(C);
            cp.setCrowdGroupId(G1);
            cp.setPatientId(96_003_030L + i);
            cp.setIsDelete(i == 2 ? 1 : 0);
            crowdPatientService.save(cp);
        }
    }

    private void group(Long id, Long clinicId, String name, Long parentId, int isDelete) {
        CrmCrowdGroup g = new CrmCrowdGroup();
        g.setId(id);
        g.setClinicId(clinicId);
        g.setGroupName(name);
        g.setParentId(parentId);
        g.setIsDelete(isDelete);
        crowdGroupService.save(g);
    }

    private void label(Long id, Long clinicId, Long groupId, Long labelId, int no) {
        CrmCrowdLabel l = new CrmCrowdLabel();
        l.setId(id);
        l.setClinicId(clinicId);
        l.setCrowdGroupId(groupId);
        l.setLabelId(labelId);
        l.setLabelGroupNo(no);
        crowdLabelService.save(l);
    }

    private static List<Long> ids(List<CrmCrowdGroup> groups) {
        return groups.stream().map(CrmCrowdGroup::getId).collect(Collectors.toList());
    }

    private static List<Long> labelIds(List<CrmCrowdLabel> labels) {
        return labels.stream().map(CrmCrowdLabel::getId).collect(Collectors.toList());
    }

    @Test
    void crowdGroupsAndTheirLabels() {
        // The name lookup takes no clinic, so it finds the matching groups in both clinics.
        assertEquals(List.of(G1, G3), ids(crowdGroupService.queryByName("慢病人群-96003")));
        assertEquals("高血压", crowdGroupService.queryByGroupId(G2, C).getGroupName());
        // queryList for clinic C leaves out G3 of clinic C + 1 and the deleted group 96_003_004.
        assertEquals(List.of(G1, G2), ids(crowdGroupService.queryList(C)));
        List<CrmCrowdGroupVo> vos = crowdGroupService.queryGroup(C);
        assertEquals(List.of(G1, G2), vos.stream().map(CrmCrowdGroupVo::getId).collect(Collectors.toList()));
        // G1 has one live binding, because the second is deleted. G2 has none.
        assertEquals(1, vos.get(0).getPatientCount());
        assertEquals(0, vos.get(1).getPatientCount());
        assertEquals(G1, vos.get(1).getParentId());
        // The deleted child 96_003_004 is left out, so G2 is G1's only child.
        assertEquals(List.of(G2), ids(crowdGroupService.queryChildByGroupId(G1, C)));
        // queryAllGroup spans every clinic and may return other rows as well, so only containment
        // is checked.
        assertTrue(ids(crowdGroupService.queryAllGroup()).containsAll(List.of(G1, G2, G3)));

        assertEquals(List.of(96_003_011L, 96_003_012L, 96_003_013L), labelIds(crowdLabelService.queryLabelList(List.of(G1, G2), C)));
        assertEquals(List.of(96_003_013L), labelIds(crowdLabelService.queryLabelListById(G2, C)));
        // G1's labels carry group numbers 1 and 2, so the highest is 2.
        assertEquals(2, crowdLabelService.queryMaxLabelGroupNoById(G1, C));
        assertTrue(labelIds(crowdLabelService.queryAllLabelList()).containsAll(List.of(96_003_011L, 96_003_014L)));
    }

    @Test
    void lookupsStayInTheClinicAndAGroupWithoutLabelsHasNumberZero() {
        // G3 belongs to clinic C + 1, so a lookup with clinic C gives null.
        assertNull(crowdGroupService.queryByGroupId(G3, C));
        // G3 has a label numbered 5 but in clinic C + 1, so under clinic C the result is 0. An
        // unknown group id also gives 0, not null.
        assertEquals(0, crowdLabelService.queryMaxLabelGroupNoById(G3, C));
        assertEquals(0, crowdLabelService.queryMaxLabelGroupNoById(96_003_999L, C));
        assertTrue(crowdLabelService.queryLabelList(List.of(G3), C).isEmpty());
        assertTrue(crowdGroupService.queryChildByGroupId(G1, C + 1).isEmpty());
    }
}
