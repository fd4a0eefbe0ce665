/*
 * Calls PatientApi over Feign against the servers started by the StandInServers base class, whose
 * fixed data uses ids in the 98_000_xxx range. One test creates a patient and passes the id
 * returned in the response back into an update. Another pages through one clinic's three records.
 * A third reads a single record's detail, checks the rows and amounts it computes, and checks how
 * the configured ObjectMapper writes ids and decimals. ids pulls the reception bill ids out of a
 * page.
 */
package com.jk.zs.crm.repository.facade.patient;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jk.zs.crm.model.BaseResponse;
import com.jk.zs.crm.model.dto.patient.RxRespRow;
import com.jk.zs.crm.page.PageQuery;
import com.jk.zs.crm.page.PageResult;
import com.jk.zs.crm.repository.facade.patient.request.ClinicPatientCreateRequest;
import com.jk.zs.crm.repository.facade.patient.request.MedicalRecordQueryRequest;
import com.jk.zs.crm.repository.facade.patient.response.PatientMedicalRecordResponse;
import com.jk.zs.crm.repository.facade.patient.response.record.CwmRxRowResp;
import com.jk.zs.crm.repository.facade.patient.response.record.InjectionRxRowResp;
import com.jk.zs.crm.repository.facade.patient.response.record.PatientMedicalRecordDetailResponse;
import com.jk.zs.crm.repository.facade.patient.response.record.TcmRxRowResp;
import com.jk.zs.crm.stub.StandInServers;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J27: PatientApi through Feign against the zs-saas-api stand-in (ids 98_000_xxx).
 */
@SpringBootTest
class PatientApiTest extends StandInServers {

    @Autowired
    private PatientApi patientApi;
    @Autowired
    private ObjectMapper objectMapper;

    @Test
    void createsThenUpdatesPatient() {
        ClinicPatientCreateRequest req = new ClinicPatientCreateRequest();
        req.setClinicId(98_000_001L);
        req.setPatientName("J27 患者");
        req.setPhone("13900009999");
        BaseResponse<String> created = patientApi.createPatient(req);
        assertTrue(created.isSuccess());

        // Create returns the new patient id as a string in data. The update reuses the same
        // request with that id and expects the same id back.
        req.setPatientId(Long.valueOf(created.getData()));
        req.setPatientName("J27 患者改名");
        BaseResponse<String> updated = patientApi.updatePatient(req);
        assertTrue(updated.isSuccess());
        assertEquals(created.getData(), updated.getData());
    }

    @Test
    void listsClinicRecordsPageByPage() {
        MedicalRecordQueryRequest q = new MedicalRecordQueryRequest();
        q.setClinicId(98_000_001L);
        PageQuery<MedicalRecordQueryRequest> page = new PageQuery<>();
        page.setQuery(q);
        // Page size 2 over the clinic's three records gives two rows on the first call, which
        // leaves page unset, and one row on page 2.
        page.setSize(2);
        PageResult<PatientMedicalRecordResponse> first = patientApi.queryPatientCaseList(page).getData();
        page.setPage(2);
        PageResult<PatientMedicalRecordResponse> second = patientApi.queryPatientCaseList(page).getData();

        assertEquals(3, first.getTotalElement());
        assertEquals(List.of(98_000_201L, 98_000_202L), ids(first));
        assertEquals(List.of(98_000_203L), ids(second));
        // A record's diagnoses arrive as one string joined by commas.
        assertEquals("上呼吸道感染,急性支气管炎", first.getPageData().get(0).getDiagnoses());
    }

    @Test
    void readsDetailComputesRowsAndSerializesDecimals() throws Exception {
        PatientMedicalRecordDetailResponse d = patientApi.queryPatientCaseDetail(98_000_201L).getData();

        assertEquals(98_000_001L, d.getClinicId());
        // gotAllFeeRows gathers six fee rows from the detail. gotAllRxRows yields one row for each
        // prescription kind, in the order CwmRxRowResp, InjectionRxRowResp, TcmRxRowResp.
        assertEquals(6, d.gotAllFeeRows().size());
        assertEquals(List.of(CwmRxRowResp.class, InjectionRxRowResp.class, TcmRxRowResp.class),
                d.gotAllRxRows().stream().map(RxRespRow::getClass).collect(Collectors.toList()));
        // only the pending item (1000) of 10.00 x 1; the charged (1001) and returned (1002) ones are left out
        assertEquals(new BigDecimal("10.00"), d.gotClinicItemReceivableAmount());
        assertEquals("上呼吸道感染", d.gotDiagnosisText());

        // The JSON is expected to carry the id as a quoted string and decimals as quoted strings
        // that keep their scale, such as "37.03" and "0.5".
        String json = objectMapper.writeValueAsString(d);
        assertTrue(json.contains("\"receptionBillId\":\"98000201\""));
        assertTrue(json.contains("\"receivableAmount\":\"37.03\""));
        assertTrue(json.contains("\"processingFeePrice\":\"1.01\""));
        assertTrue(json.contains("\"processingFeeSum\":\"7.03\""));
        assertTrue(json.contains("\"doseNum\":\"0.5\""));
        // Jackson finds getters only by the get and is prefixes, so the got-prefixed computed
        // lists stay out of the JSON.
        assertFalse(json.contains("allFeeRows"));
    }

    private static List<Long> ids(PageResult<PatientMedicalRecordResponse> page) {
        return page.getPageData().stream().map(PatientMedicalRecordResponse::getReceptionBillId).collect(Collectors.toList());
    }
}
