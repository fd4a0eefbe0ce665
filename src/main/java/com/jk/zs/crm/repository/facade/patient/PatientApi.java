/*
 * Declares a Feign client that sends patient calls to the remote "zs-saas-api" service under its
 * cloud API path. Each method maps to one HTTP endpoint and gets its result inside a BaseResponse
 * wrapper. The paged case list yields rows whose receptionBillId is, per its annotation, the value
 * the detail query takes as receptionId.
 */
package com.jk.zs.crm.repository.facade.patient;

import com.jk.zs.crm.model.BaseResponse;
import com.jk.zs.crm.page.PageResult;
import com.jk.zs.crm.page.PageQuery;
import com.jk.zs.crm.repository.facade.patient.request.ClinicPatientCreateRequest;
import com.jk.zs.crm.repository.facade.patient.request.MedicalRecordQueryRequest;
import com.jk.zs.crm.repository.facade.patient.response.PatientMedicalRecordResponse;
import com.jk.zs.crm.repository.facade.patient.response.record.PatientMedicalRecordDetailResponse;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "zs-saas-api", path = "/saas-clinic/api/cloud")
public interface PatientApi {

    /**
     * Create and update post the same request type as a JSON body, and each returns the String the
     * remote service puts in the wrapper.
     */
    @PostMapping("patient/createPatient")
    @ApiOperation("创建就诊人")
    BaseResponse<String> createPatient(@RequestBody ClinicPatientCreateRequest crmPatientCreateRequest);

    @PostMapping("patient/updatePatient")
    @ApiOperation("更新就诊人")
    BaseResponse<String> updatePatient(@RequestBody ClinicPatientCreateRequest crmPatientCreateRequest);

    /**
     * 查询患者病历列表：saas 实现
     */
    @PostMapping("/patient/queryPatientCaseList")
    @ApiOperation("查询患者病历列表")
    BaseResponse<PageResult<PatientMedicalRecordResponse>> queryPatientCaseList(@RequestBody PageQuery<MedicalRecordQueryRequest> request);


    /**
     * 根据问诊ID查询病历详情
     */
    @GetMapping("/patient/queryPatientCaseDetail")
    @ApiOperation("根据问诊id查询病历详情")
    BaseResponse<PatientMedicalRecordDetailResponse> queryPatientCaseDetail(@RequestParam("receptionId") Long receptionId);
}
