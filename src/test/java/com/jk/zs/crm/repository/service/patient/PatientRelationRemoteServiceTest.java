/*
 * Tests patient lookups for platform users, found through patient relations and a shared phone
 * number, against rows inserted with SQL before each test. Patients join their clinic, relation
 * and medical records. The tests cover relation lookups, patient lists by phone or patient id,
 * paging filtered by clinic, the clinic of the most recent medical record, default patients and
 * the lookup by ID card. A last test checks that blank or null input gives null or an empty
 * result.
 */
package com.jk.zs.crm.repository.service.patient;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.jk.zs.crm.model.vo.patient.PatientDetailVO;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class PatientRelationRemoteServiceTest {

    /**
     * Shared by platform user 97200011 and all three patients; user 97200012 has a different
     * phone.
     */
    static final String PHONE = "97200000";

    @Resource
    private PatientRelationRemoteService service;
    @Resource
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        String ids = " WHERE id BETWEEN 97200000 AND 97299999";
        for (String t : new String[]{"t_clinic", "t_patient", "t_medical_record", "t_crm_platform_user", "t_crm_patient_relation"}) {
            jdbc.update("DELETE FROM " + t + ids);
        }
        jdbc.update("INSERT INTO t_clinic (id, clinic_name) VALUES (97200001, 'C1'), (97200002, 'C2')");
        jdbc.update("INSERT INTO t_crm_platform_user (id, app_id, phone) VALUES (97200011, 'a97200', ?), (97200012, 'a97200', '97200009')", PHONE);
        jdbc.update("INSERT INTO t_patient (id, clinic_id, patient_name, gender, id_card_no, birthday, phone) VALUES "
                + "(97200021, 97200001, 'Kid', 1, 'ID97200021', '2015-03-04', ?), (97200022, 97200001, 'Me', 2, 'ID97200022', NULL, ?), "
                + "(97200023, 97200002, 'Other', 1, NULL, NULL, ?)", PHONE, PHONE, PHONE);
        // User 11 links to patient 21 (relationship 3), to 22 (1, default) and to 23 (5, default
        // but deleted); user 12 links to 21 (2, default).
        jdbc.update("INSERT INTO t_crm_patient_relation (id, platform_user_id, patient_id, relationship, is_default_patient, is_delete) VALUES "
                + "(97200031, 97200011, 97200021, 3, 0, 0), (97200032, 97200011, 97200022, 1, 1, 0), "
                + "(97200033, 97200011, 97200023, 5, 1, 1), (97200034, 97200012, 97200021, 2, 1, 0)");
        // Patient 23's record at clinic C2 is the later of the two records.
        jdbc.update("INSERT INTO t_medical_record (id, patient_id, clinic_id, create_at) VALUES "
                + "(97200041, 97200021, 97200001, '2024-01-01'), (97200042, 97200023, 97200002, '2024-02-01')");
    }

    @Test
    void patientsOfPlatformUserByPhone() {
        assertEquals(3, service.queryRelByUserIdAndPatientId(97200011L, 97200021L).getRelationship());
        // User 12 and patient 22 each have one live relation, so the null argument is simply
        // ignored.
        assertEquals(2, service.queryRelByUserIdAndPatientId(97200012L, null).getRelationship());
        assertEquals(1, service.queryRelByUserIdAndPatientId(null, 97200022L).getRelationship());
        List<PatientDetailVO> all = service.queryPatientListByPhone(PHONE, null, null);
        // Patient 23 is left out because its relation is deleted; 22 comes before 21.
        assertEquals(List.of(97200022L, 97200021L), all.stream().map(PatientDetailVO::getPatientId).collect(Collectors.toList()));
        PatientDetailVO kid = all.get(1);
        assertEquals(List.of("Kid", "2015-03-04", "97200001", "97200011"),
                List.of(kid.getPatientName(), kid.getBirthday(), kid.getClinicId().toString(), kid.getPlatformUserId().toString()));
        // Patient 21 has live relations to both users, so two rows come back.
        assertEquals(2, service.queryPatientListByPhone(null, null, 97200021L).size());

        // With clinic 97200001, patients 22 and 21 remain; page 2 of size 1 holds 21 and the total
        // is 2.
        Page<PatientDetailVO> page = new Page<>(2, 1);
        List<PatientDetailVO> rows = service.pageQueryPatientListByPhone(page, PHONE, 97200001L);
        assertEquals(97200021L, rows.get(0).getPatientId());
        assertEquals(2, page.getTotal());

        // Goes by phone, so patient 23's later record at C2 is found even though its relation is
        // deleted.
        assertEquals("C2", service.queryRecentlyMedicalRecord(PHONE).getClinicName());
        // Patient 22 is the live default patient of the user with this phone.
        assertEquals(97200022L, service.queryRelByUserIdAndDefault(PHONE).get(0).getPatientId());
        assertEquals("Kid", service.queryPatientByIdCard("ID97200021", 97200001L, null).getPatientName());
    }

    @Test
    void missingInputGivesEmptyResults() {
        assertNull(service.queryRelByUserIdAndPatientId(null, null));
        // A blank phone gives an empty list.
        assertTrue(service.queryPatientListByPhone(" ", null, null).isEmpty());
        Page<PatientDetailVO> page = new Page<>(1, 10);
        // A null clinic makes the paged query return nothing and leaves the total at 0.
        assertTrue(service.pageQueryPatientListByPhone(page, PHONE, null).isEmpty());
        assertEquals(0, page.getTotal());
        assertNull(service.queryRecentlyMedicalRecord(" "));
        assertNull(service.queryRelByUserIdAndDefault(null));
        assertNull(service.queryPatientByIdCard(null, null, 97200021L));
    }
}
