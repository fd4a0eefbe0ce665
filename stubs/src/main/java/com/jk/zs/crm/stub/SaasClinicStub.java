package com.jk.zs.crm.stub;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jk.zs.crm.model.BaseResponse;
import com.jk.zs.crm.page.PageQuery;
import com.jk.zs.crm.page.PageResult;
import com.jk.zs.crm.repository.facade.patient.request.ClinicPatientCreateRequest;
import com.jk.zs.crm.repository.facade.patient.request.MedicalRecordQueryRequest;
import com.jk.zs.crm.repository.facade.patient.response.PatientMedicalRecordResponse;
import com.jk.zs.crm.repository.facade.patient.response.record.PatientMedicalRecordDetailResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Stand-in for zs-saas-api (the clinic SaaS), which PatientApi calls under /saas-clinic/api/cloud.
 * Patients that createPatient and updatePatient send are kept in memory; medical records come from
 * stub/saas-records.json, filtered by clinic, phone and patient ids and paged; a record's detail is
 * found by receptionId. Start alone: port from -Dstub.saas.port or STUB_SAAS_PORT (default 18081).
 */
public class SaasClinicStub {

    private static final String BASE = "/saas-clinic/api/cloud/patient/";

    /** A row of the data file: a list row, the patient it belongs to, and its detail. */
    static class Record extends PatientMedicalRecordResponse {
        public Long clinicId;
        public Long patientId;
        public String phone;
        public ObjectNode detail;
    }

    private final List<Record> records;
    private final Map<Long, ClinicPatientCreateRequest> patients = new ConcurrentHashMap<>();
    private final AtomicLong nextPatientId = new AtomicLong(98_100_000L);

    public SaasClinicStub() throws IOException {
        try (InputStream in = SaasClinicStub.class.getResourceAsStream("/stub/saas-records.json")) {
            records = StubHttp.JSON.readValue(in, new TypeReference<List<Record>>() { });
        }
    }

    public static HttpServer start(int port) throws IOException {
        SaasClinicStub stub = new SaasClinicStub();
        return StubHttp.start(port, ex -> {
            String path = StubHttp.path(ex);
            switch (path.startsWith(BASE) ? path.substring(BASE.length()) : "") {
                case "createPatient":
                    return stub.createPatient(StubHttp.body(ex, new TypeReference<ClinicPatientCreateRequest>() { }));
                case "updatePatient":
                    return stub.updatePatient(StubHttp.body(ex, new TypeReference<ClinicPatientCreateRequest>() { }));
                case "queryPatientCaseList":
                    return stub.caseList(StubHttp.body(ex, new TypeReference<PageQuery<MedicalRecordQueryRequest>>() { }));
                case "queryPatientCaseDetail":
                    String q = ex.getRequestURI().getQuery();
                    return stub.caseDetail(q != null && q.startsWith("receptionId=") ? Long.valueOf(q.substring(12)) : null);
                default:
                    return null;
            }
        });
    }

    BaseResponse<String> createPatient(ClinicPatientCreateRequest req) {
        req.setPatientId(nextPatientId.incrementAndGet());
        patients.put(req.getPatientId(), req);
        return BaseResponse.success(String.valueOf(req.getPatientId()));
    }

    BaseResponse<String> updatePatient(ClinicPatientCreateRequest req) {
        if (req.getPatientId() == null || patients.replace(req.getPatientId(), req) == null) {
            return BaseResponse.failure("就诊人不存在: " + req.getPatientId());
        }
        return BaseResponse.success(String.valueOf(req.getPatientId()));
    }

    BaseResponse<PageResult<PatientMedicalRecordResponse>> caseList(PageQuery<MedicalRecordQueryRequest> req) {
        MedicalRecordQueryRequest q = req.getQuery() == null ? new MedicalRecordQueryRequest() : req.getQuery();
        List<PatientMedicalRecordResponse> rows = records.stream()
                .filter(r -> Objects.equals(r.clinicId, q.getClinicId()))
                .filter(r -> q.getPhone() == null || q.getPhone().equals(r.phone))
                .filter(r -> q.getPatientIdList() == null || q.getPatientIdList().isEmpty() || q.getPatientIdList().contains(r.patientId))
                .map(r -> StubHttp.JSON.convertValue(r, PatientMedicalRecordResponse.class))
                .collect(Collectors.toList());
        PageResult<PatientMedicalRecordResponse> page = new PageResult<>();
        page.setTotalElement(rows.size());
        page.setPageData(rows.stream().skip((long) (req.getPage() - 1) * req.getSize()).limit(req.getSize()).collect(Collectors.toList()));
        return BaseResponse.success(page);
    }

    BaseResponse<PatientMedicalRecordDetailResponse> caseDetail(Long receptionId) {
        return records.stream().filter(r -> Objects.equals(r.getReceptionBillId(), receptionId)).findFirst()
                .map(r -> {
                    PatientMedicalRecordDetailResponse d = StubHttp.JSON.convertValue(r.detail, PatientMedicalRecordDetailResponse.class);
                    d.setReceptionBillId(r.getReceptionBillId());
                    d.setClinicId(r.clinicId);
                    d.setClinicName(r.getClinicName());
                    d.setDoctorName(r.getDoctorName());
                    return BaseResponse.success(d);
                })
                .orElseGet(() -> BaseResponse.failure("病历不存在: " + receptionId));
    }

    public static void main(String[] args) throws IOException {
        int port = StubHttp.port("stub.saas.port", "STUB_SAAS_PORT", 18081);
        start(port);
        System.out.println("zs-saas-api stand-in on http://127.0.0.1:" + port + "/saas-clinic/api/cloud");
    }
}
