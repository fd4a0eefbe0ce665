/*
 * Checks CrowdPatientService against the live database, with CrowdGroupService used to create
 * groups. Before each test, rows clears ids 96004000 to 96004999 from three tables and inserts
 * three patients in clinic C. It then saves groups G1 and G2 and binds P1 and P2 to G1, P3 to G2,
 * and P1 to G2 under clinic C + 1. The tests check the joined search by name, group, phone and id
 * card, the paged search and its matching count, lookups by group and patient, and unbinding, all
 * kept to one clinic. The helpers build a clinic-C query and pull out patient or row ids.
 */
package com.jk.zs.crm.repository.service.crowd;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.jk.zs.crm.model.dto.crowd.CrmCrowdPatientDTO;
import com.jk.zs.crm.model.dto.crowd.CrmCrowdRemovePatientDTO;
import com.jk.zs.crm.model.po.crowd.CrmCrowdGroup;
import com.jk.zs.crm.model.po.crowd.CrmCrowdPatient;
import com.jk.zs.crm.model.vo.crowd.CrmCrowdPatientVo;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest
class CrowdPatientServiceTest {

    private static final long C = 96_004_000L, G1 = 96_004_001L, G2 = 96_004_002L;
    /**
     * Patients named 张三, 张三丰 and 李四 in that order. The first name is a prefix of the second, so
     * name filtering can be checked for partial matches.
     */
    private static final long P1 = 96_004_101L, P2 = 96_004_102L, P3 = 96_004_103L;

    @Autowired
    private CrowdPatientService crowdPatientService;
    @Autowired
    private CrowdGroupService crowdGroupService;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        for (String t : List.of("t_crm_crowd_group", "t_crm_crowd_patient", "t_patient")) {
            jdbc.update("DELETE FROM " + t + " WHERE id BETWEEN 96004000 AND 96004999");
        }
        jdbc.update("INSERT INTO t_patient (id, clinic_id, patient_name, phone, id_card_no) VALUES "
                + "(96004101, 96004000, '张三', '13800004101', '110101199001010011'),"
                + "(96004102, 96004000, '张三丰', '13800004102', '110101199001010022'),"
                + "(96004103, 96004000, '李四', '13800004103', '110101199001010033')");
        for (long g : List.of(G1, G2)) {
            CrmCrowdGroup group = new CrmCrowdGroup();
            group.setId(g);
            group.setClinicId(C);
            group.setGroupName("分群" + g);
            crowdGroupService.save(group);
        }
        bind(96_004_201L, C, G1, P1);
        bind(96_004_202L, C, G1, P2);
        bind(96_004_203L, C, G2, P3);
        // This binding is in clinic C + 1, so the clinic-C lookups and removals below must not see
        // it.
        bind(96_004_204L, C + 1, G2, P1);
    }

    private void bind(Long id, Long clinicId, Long groupId, Long patientId) {
        CrmCrowdPatient cp = new CrmCrowdPatient();
        cp.setId(id);
        cp.setClinicId(clinicId);
        cp.setCrowdGroupId(groupId);
        cp.setPatientId(patientId);
        crowdPatientService.save(cp);
    }

    /**
     * Every query is limited to clinic C. A null name leaves name filtering off.
     */
    private static CrmCrowdPatientDTO query(String name) {
        CrmCrowdPatientDTO dto = new CrmCrowdPatientDTO();
        dto.setClinicId(C);
        dto.setPatientName(name);
        return dto;
    }

    private static List<Long> patientIds(List<CrmCrowdPatientVo> rows) {
        return rows.stream().map(CrmCrowdPatientVo::getPatientId).collect(Collectors.toList());
    }

    private static List<Long> ids(List<CrmCrowdPatient> rows) {
        return rows.stream().map(CrmCrowdPatient::getId).collect(Collectors.toList());
    }

    @Test
    void patientsOfCrowds() {
        CrmCrowdPatientDTO dto = query("张三");
        dto.setCrowdGroupIdList(List.of(G1));
        List<CrmCrowdPatientVo> rows = crowdPatientService.searchPatientList(dto);
        // The name 张三 matches both 张三 and 张三丰. Limiting to G1 gives P1 and P2.
        assertEquals(List.of(P1, P2), patientIds(rows));
        CrmCrowdPatientVo first = rows.get(0);
        // Each result row carries the group name from t_crm_crowd_group and the phone and id card
        // from t_patient.
        assertEquals("分群" + G1, first.getCrowdGroupName());
        assertEquals("13800004101", first.getPatientPhone());
        assertEquals("110101199001010011", first.getPatientIdCard());

        assertEquals(List.of(96_004_201L, 96_004_202L), ids(crowdPatientService.queryByCrowdId(G1, C)));
        assertEquals(List.of(96_004_203L), ids(crowdPatientService.queryByCrowdIdList(List.of(G2), C)));
        assertEquals(96_004_203L, crowdPatientService.queryByPatientId(P3, C).getId());
        assertTrue(crowdPatientService.queryAllClinic().containsAll(List.of(C, C + 1)));
        assertTrue(ids(crowdPatientService.queryAllCrowdPatientList()).contains(96_004_204L));

        CrmCrowdRemovePatientDTO remove = new CrmCrowdRemovePatientDTO();
        remove.setPatientId(P2);
        remove.setCrowdId(G1);
        remove.setClinicId(C);
        // The first removal unbinds P2 from G1 and returns true. The same request again finds
        // nothing and returns false, leaving only binding 96_004_201.
        assertTrue(crowdPatientService.removeBindPatient(remove));
        assertFalse(crowdPatientService.removeBindPatient(remove));
        assertEquals(List.of(96_004_201L), ids(crowdPatientService.queryByCrowdId(G1, C)));
    }

    @Test
    void pageSearchAndPageCountShareOneFilter() {
        CrmCrowdPatientDTO all = query(null);
        Page<CrmCrowdPatientVo> page = new Page<>(2, 2);
        // Clinic C has three bindings, so page 2 of size 2 holds only the third, P3. The page
        // total and pageCount both give 3.
        assertEquals(List.of(P3), patientIds(crowdPatientService.pageSearch(page, all)));
        assertEquals(3, page.getTotal());
        assertEquals(3, crowdPatientService.pageCount(all));

        CrmCrowdPatientDTO byPhone = query("张");
        byPhone.setPatientPhone("13800004102");
        Page<CrmCrowdPatientVo> one = new Page<>(1, 10);
        // The name 张 matches P1 and P2, and the phone narrows the result to P2 alone.
        assertEquals(List.of(P2), patientIds(crowdPatientService.pageSearch(one, byPhone)));
        assertEquals(1, one.getTotal());
        assertEquals(1, crowdPatientService.pageCount(byPhone));

        CrmCrowdPatientDTO byCard = query(null);
        byCard.setPatientIdCard("110101199001010033");
        byCard.setCrowdGroupIdList(List.of(G1));
        // P3's id card is bound only to G2, so limiting to G1 gives a count of 0 and an empty
        // page.
        assertEquals(0, crowdPatientService.pageCount(byCard));
        assertTrue(crowdPatientService.pageSearch(new Page<>(1, 10), byCard).isEmpty());
    }

    @Test
    void anotherClinicsBindingsStayOut() {
        // P1 is bound in both clinics. Under clinic C, the lookup returns 96_004_201, and G2 shows
        // only 96_004_203.
        assertEquals(96_004_201L, crowdPatientService.queryByPatientId(P1, C).getId());
        assertEquals(List.of(96_004_203L), ids(crowdPatientService.queryByCrowdId(G2, C)));
        CrmCrowdRemovePatientDTO remove = new CrmCrowdRemovePatientDTO();
        remove.setPatientId(P1);
        remove.setCrowdId(G2);
        remove.setClinicId(C);
        // The P1 binding to G2 is in clinic C + 1, so removal under clinic C finds nothing.
        // Binding 96_004_204 is still there afterwards.
        assertFalse(crowdPatientService.removeBindPatient(remove));
        assertEquals(96_004_204L, crowdPatientService.queryByPatientId(P1, C + 1).getId());
    }
}
