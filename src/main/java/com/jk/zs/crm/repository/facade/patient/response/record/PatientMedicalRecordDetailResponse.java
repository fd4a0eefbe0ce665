/*
 * Holds the detail of one outpatient reception bill as an API response: its status, patient,
 * doctor and clinic, fee status and amount, attachments, drug risk levels, bill items, three kinds
 * of prescription rows and the medical record properties. The getters for bill items, the three
 * prescription lists and the fee amount swap a null field for a fresh empty value. The "got"
 * methods build on those getters: gotAllRxRows joins the three prescription lists, gotAllFeeRows
 * puts the bill items ahead of every drug of those rows, and gotClinicItemReceivableAmount sums
 * filtered bill items. The medical record properties are sorted when set, so gotDiagnosisText sees
 * them in sort order.
 */
package com.jk.zs.crm.repository.facade.patient.response.record;

import cn.hutool.core.util.StrUtil;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.jk.zs.crm.constant.patient.MedicalRecordPropEnum;
import com.jk.zs.crm.model.dto.patient.BillItemViewDTO;
import com.jk.zs.crm.model.dto.patient.ClinicMedicalRecordPropDTO;
import com.jk.zs.crm.model.dto.patient.DrugDetailLatestAttrDTO;
import com.jk.zs.crm.model.dto.patient.DrugRiskLevelViewDTO;
import com.jk.zs.crm.model.dto.patient.RxRespRow;
import com.jk.zs.crm.repository.facade.patient.response.ClinicPatientResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * @Describe 问诊单详情
 */
@ApiModel(value = "病历记录详情")
public class PatientMedicalRecordDetailResponse implements Serializable {

    //=================问诊单数据=================
    /**
     * 诊疗就诊记录单表id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "门诊单id")
    Long receptionBillId;

    /**
     * 门诊单状态-draft:草稿、waitDo:待诊[目前未启用此状态]、done:已诊、canceled:取消[目前未启用此状态]、feeReceipted:已收、refunded:已退
     */
    @ApiModelProperty(value = "门诊单状态-draft:草稿、waitDo:待诊[目前未启用此状态]、done:已诊、canceled:取消[目前未启用此状态]、feeReceipted:已收、refunded:已退")
    String receptionBillStatus;

    /**
     * Fields have no access modifier, so classes in this package can read and assign them directly
     * and skip the null-replacing getters below. This description is set apart from
     * receptionBillStatus, and nothing here keeps the two in step.
     */
    @ApiModelProperty(value = "门诊单状态中文说明")
    String receptionBillStatusDesc;

    //=================患者信息=================

    /**
     * 患者信息
     */
    @ApiModelProperty(value = "患者信息")
    ClinicPatientResponse patientInfo;

    //=================问诊单数据部分字段=================

    /**
     * 分配的接诊医生id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "分配的接诊医生id")
    Long assignStaffId;

    /**
     * 初复诊类型 firstVisit:初诊，subsequentVisit:复诊,关联初复诊的数据字典  t_dict.dickt_key = firstVisit
     */
    @ApiModelProperty(value = "初复诊类型 firstVisit:初诊，subsequentVisit:复诊,关联初复诊的数据字典  t_dict.dickt_key = firstVisit")
    String firstVisit;

    /**
     * 费别 selfPaying:自费 ,关联费用类别的数据字典 t_dict.dickt_key = feeFrom
     */
    @ApiModelProperty(value = "费别 selfPaying:自费 ,关联费用类别的数据字典 t_dict.dickt_key = feeFrom")
    String feeType;

    /**
     * 诊疗项目-处方行收费状态：feeReceived:已收费,feePartReceived:部分收费,feeRefunded:已退费,feeToReceive:待收[标签不显示],billRefunded:已退单
     */
    @ApiModelProperty(value = "诊疗项目-处方行收费状态：feeReceived:已收费,feePartReceived:部分收费,feeRefunded:已退费,feeToReceive:待收[标签不显示],billRefunded:已退单")
    String clinicItemRxFeeStatus;

    /**
     * 金额对象
     */
    @ApiModelProperty(value = "诊疗项目-处方行金额对象")
    MedicalRecordRxFeeResponse clinicItemRxFeeAmount = new MedicalRecordRxFeeResponse();

    /**
     * 医嘱事项
     */
    @ApiModelProperty(value = "医嘱事项")
    String doctorAdvice;

    /**
     * 接诊号
     */
    @ApiModelProperty(value = "接诊号")
    String receptionNo;

    /**
     * 创建账号
     */
    @ApiModelProperty("创建账号")
    String creatorAccount;

    /**
     * 创建时间
     */
    @ApiModelProperty("创建时间 yyyy-MM-dd HH:mm:ss")
    String createTime;

    /**
     * 更新时间
     */
    @ApiModelProperty("更新时间 yyyy-MM-dd HH:mm:ss")
    String updateTime;

    /**
     * 诊所id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "诊所id")
    Long clinicId;

    /**
     * 医生名称
     */
    @ApiModelProperty("医生名称")
    String doctorName;

    /**
     * 诊所名称
     */
    @ApiModelProperty("诊所名称")
    String clinicName;

    /**
     * 医生所属科室名称
     */
    @ApiModelProperty("医生所属科室名称")
    String assignStaffDepartmentName;

    /**
     * 用药风险等级列表
     */
    @ApiModelProperty("用药风险列表")
    List<DrugRiskLevelViewDTO> drugRiskLevelList = new ArrayList<>();

    /**
     * 问诊单附件
     */
    @ApiModelProperty("问诊单附件列表")
    List<ClinicReceptionBillFileResponse> attachmentList = new ArrayList<>();

    /**
     * 诊疗项目明细
     */
    @ApiModelProperty("诊疗项目明细列表")
    List<BillItemViewDTO> billItems = new ArrayList<>();

    /**
     * 中西成药
     */
    @ApiModelProperty("中西成药处方列表")
    List<CwmRxRowResp> cwmRxs = new ArrayList<>();

    /**
     * 注射
     */
    @ApiModelProperty("注射处方列表")
    List<InjectionRxRowResp> injectionRxs = new ArrayList<>();

    /**
     * 中药处方
     */
    @ApiModelProperty("中药处方列表")
    List<TcmRxRowResp> tcmRxs = new ArrayList<>();

    /**
     * 病历-属性及属性值列表-出参
     */
    @ApiModelProperty("病历-属性及属性值列表-出参")
    List<ClinicMedicalRecordPropDTO> clinicMedicalRecords = new ArrayList<>();

    /**
     * Builds a new list on each call, with all bill items first and then the drugs of each
     * prescription row in gotAllRxRows order. For example, 2 bill items plus a cwm row with 3
     * drugs and a tcm row with 4 give 9 rows, with the bill items at indexes 0 and 1. Because the
     * name starts with "got" rather than "get", Jackson does not take it as a property, so it is
     * not serialized.
     */
    public List<? extends DrugDetailLatestAttrDTO> gotAllFeeRows() {
        // Typed as the common supertype so that both bill items and drug rows fit. The wildcard
        // return type lets callers read rows but not add to the list without a cast.
        List<DrugDetailLatestAttrDTO> feeRows = new ArrayList<>();
        feeRows.addAll(getBillItems());
        // flatMap appends each row's drug list in turn. A null prescription list reaches here as
        // an empty one through its getter, so an unset list adds nothing.
        feeRows.addAll(gotAllRxRows().stream().flatMap(x -> x.getDrugs().stream()).collect(Collectors.toList()));
        return feeRows;
    }

    /**
     * 获取待收费项目合计金额
     *
     * @return BigDecimal
     */
    public BigDecimal gotClinicItemReceivableAmount() {
        // Only bill items are summed here; prescription drug rows are not part of this total. Rows
        // that are not waiting to be charged (待收) are skipped. With no matching rows the result is
        // BigDecimal.ZERO, never null. For example, pending items of 10.00 and 5.50 plus one
        // already received item give 15.50.
        return getBillItems().stream().filter(b -> b.gotFeeRowDs().yes())
                .map(b -> b.gotFeeRowAmount())
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Returns the field itself when set, so changes made through the returned list change this
     * object. When the field is null, a new empty list comes back and is not stored, so adding to
     * it has no effect here; use setBillItems instead. The three prescription getters below behave
     * the same way.
     */
    public List<BillItemViewDTO> getBillItems() {
        // orElse builds the empty list on every call, even when the field is set, and that extra
        // list is then dropped.
        return Optional.ofNullable(billItems).orElse(new ArrayList<>());
    }

    /**
     * Cwm rows come first in gotAllRxRows, so their drugs directly follow the bill items in
     * gotAllFeeRows.
     */
    public List<CwmRxRowResp> getCwmRxs() {
        return Optional.ofNullable(cwmRxs).orElse(new ArrayList<>());
    }

    /**
     * Injection rows are added second by gotAllRxRows, between the cwm and tcm rows.
     */
    public List<InjectionRxRowResp> getInjectionRxs() {
        return Optional.ofNullable(injectionRxs).orElse(new ArrayList<>());
    }

    /**
     * Tcm rows come last in gotAllRxRows, so their drugs come last in gotAllFeeRows.
     */
    public List<TcmRxRowResp> getTcmRxs() {
        return Optional.ofNullable(tcmRxs).orElse(new ArrayList<>());
    }

    /**
     * When the field is null, each call returns a different new object, so values set on what it
     * returns are lost. equals and hashCode then see that default object rather than null, so they
     * depend on how MedicalRecordRxFeeResponse defines equality.
     */
    public MedicalRecordRxFeeResponse getClinicItemRxFeeAmount() {
        return Optional.ofNullable(clinicItemRxFeeAmount).orElse(new MedicalRecordRxFeeResponse());
    }

    /**
     * Stores a new sorted list rather than the caller's, so later changes to the argument do not
     * reach this object, and a null argument becomes an empty list. The sort is ascending by
     * getSort and stable, so entries with equal sort keep their input order; sorts 3, 1, 2 are
     * stored as 1, 2, 3. With two or more entries, a null entry or a null sort value makes the
     * comparison throw NullPointerException.
     */
    public void setClinicMedicalRecords(List<ClinicMedicalRecordPropDTO> clinicMedicalRecords) {
        this.clinicMedicalRecords = Optional.ofNullable(clinicMedicalRecords).orElse(new ArrayList<>())
                        .stream()
                        .sorted(Comparator.comparing(ClinicMedicalRecordPropDTO::getSort))
                        .collect(Collectors.toList());
    }

    /**
     * Returns the value of the first entry whose key matches the diagnosis enum name. Because the
     * list is kept sorted, the entry with the lowest sort value wins. It returns an empty string,
     * not null, when no diagnosis entry exists or its value is null. Like the other "got" methods,
     * it is not a Jackson property.
     */
    public String gotDiagnosisText() {
        // The key match is exact and case-sensitive, and an entry whose key is null simply does
        // not match. Only the value is null-checked, through nullToEmpty.
        return getClinicMedicalRecords().stream()
                .filter(x -> StrUtil.equals(x.getPropKey() , MedicalRecordPropEnum.diagnosis.name()))
                .map(x -> StrUtil.nullToEmpty(x.getPropValue()))
                .findFirst().orElse("");
    }


    /**
     * Joins the three prescription lists into one new list in the fixed order cwm, injection, tcm,
     * with each keeping its own order; 1 cwm, 2 injection and 0 tcm rows give 3 rows. Adding to
     * the result changes none of the source lists, though the row objects are shared with them.
     * addAll compiles because all three row types are RxRespRow subtypes.
     */
    public List<RxRespRow> gotAllRxRows(){
        List<RxRespRow> list = new ArrayList<>();
        list.addAll(getCwmRxs());
        list.addAll(getInjectionRxs());
        list.addAll(getTcmRxs());
        return list;
    }

    public Long getReceptionBillId() {
        return receptionBillId;
    }

    public String getReceptionBillStatus() {
        return receptionBillStatus;
    }

    public String getReceptionBillStatusDesc() {
        return receptionBillStatusDesc;
    }

    /**
     * Returned as stored, so it is null until setPatientInfo is called.
     */
    public ClinicPatientResponse getPatientInfo() {
        return patientInfo;
    }

    public Long getAssignStaffId() {
        return assignStaffId;
    }

    public String getFirstVisit() {
        return firstVisit;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getClinicItemRxFeeStatus() {
        return clinicItemRxFeeStatus;
    }

    public String getDoctorAdvice() {
        return doctorAdvice;
    }

    public String getReceptionNo() {
        return receptionNo;
    }

    public String getCreatorAccount() {
        return creatorAccount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Long getClinicId() {
        return clinicId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getAssignStaffDepartmentName() {
        return assignStaffDepartmentName;
    }

    /**
     * Unlike getBillItems, this getter and the two below return the field as stored.
     * drugRiskLevelList and attachmentList become null if set to null, so callers must check.
     */
    public List<DrugRiskLevelViewDTO> getDrugRiskLevelList() {
        return drugRiskLevelList;
    }

    public List<ClinicReceptionBillFileResponse> getAttachmentList() {
        return attachmentList;
    }

    /**
     * Keeps the order set by setClinicMedicalRecords and is not null unless assigned directly in
     * this package. Entries added through the returned list are appended unsorted, so
     * gotDiagnosisText picks one of them only when no earlier diagnosis entry exists.
     */
    public List<ClinicMedicalRecordPropDTO> getClinicMedicalRecords() {
        return clinicMedicalRecords;
    }

    public void setReceptionBillId(Long receptionBillId) {
        this.receptionBillId = receptionBillId;
    }

    public void setReceptionBillStatus(String receptionBillStatus) {
        this.receptionBillStatus = receptionBillStatus;
    }

    public void setReceptionBillStatusDesc(String receptionBillStatusDesc) {
        this.receptionBillStatusDesc = receptionBillStatusDesc;
    }

    public void setPatientInfo(ClinicPatientResponse patientInfo) {
        this.patientInfo = patientInfo;
    }

    public void setAssignStaffId(Long assignStaffId) {
        this.assignStaffId = assignStaffId;
    }

    public void setFirstVisit(String firstVisit) {
        this.firstVisit = firstVisit;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setClinicItemRxFeeStatus(String clinicItemRxFeeStatus) {
        this.clinicItemRxFeeStatus = clinicItemRxFeeStatus;
    }

    /**
     * Stores the argument as given, null included; getClinicItemRxFeeAmount then supplies a fresh
     * default.
     */
    public void setClinicItemRxFeeAmount(MedicalRecordRxFeeResponse clinicItemRxFeeAmount) {
        this.clinicItemRxFeeAmount = clinicItemRxFeeAmount;
    }

    public void setDoctorAdvice(String doctorAdvice) {
        this.doctorAdvice = doctorAdvice;
    }

    public void setReceptionNo(String receptionNo) {
        this.receptionNo = receptionNo;
    }

    public void setCreatorAccount(String creatorAccount) {
        this.creatorAccount = creatorAccount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public void setAssignStaffDepartmentName(String assignStaffDepartmentName) {
        this.assignStaffDepartmentName = assignStaffDepartmentName;
    }

    /**
     * Stored as given, null included. getDrugRiskLevelList has no fallback, so a null here reaches
     * callers and equals as null.
     */
    public void setDrugRiskLevelList(List<DrugRiskLevelViewDTO> drugRiskLevelList) {
        this.drugRiskLevelList = drugRiskLevelList;
    }

    public void setAttachmentList(List<ClinicReceptionBillFileResponse> attachmentList) {
        this.attachmentList = attachmentList;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show through getBillItems. A
     * null is kept and hidden by the getter, unlike setClinicMedicalRecords, which copies and
     * sorts.
     */
    public void setBillItems(List<BillItemViewDTO> billItems) {
        this.billItems = billItems;
    }

    /**
     * Like setBillItems, this setter and the two below keep the reference, or null, as given.
     */
    public void setCwmRxs(List<CwmRxRowResp> cwmRxs) {
        this.cwmRxs = cwmRxs;
    }

    public void setInjectionRxs(List<InjectionRxRowResp> injectionRxs) {
        this.injectionRxs = injectionRxs;
    }

    public void setTcmRxs(List<TcmRxRowResp> tcmRxs) {
        this.tcmRxs = tcmRxs;
    }

    /**
     * Compares all 25 fields through their getters. For bill items, the three prescription lists
     * and the fee amount, a null field is therefore compared as its empty default, so an object
     * with billItems null equals one with an empty billItems. Lists match only with equal elements
     * in the same order, which for clinicMedicalRecords means the sorted order.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field is read.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof PatientMedicalRecordDetailResponse)) return false;
        final PatientMedicalRecordDetailResponse other = (PatientMedicalRecordDetailResponse) o;
        // canEqual is asked of the other object, so a subclass that overrides canEqual is never
        // equal to a plain instance, and equals stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$receptionBillId = this.getReceptionBillId();
        final Object other$receptionBillId = other.getReceptionBillId();
        // Null-safe field test: both null counts as equal, one null does not, and otherwise the
        // field's own equals decides. Every check below repeats this pattern.
        if (this$receptionBillId == null ? other$receptionBillId != null : !this$receptionBillId.equals(other$receptionBillId))
            return false;
        final Object this$assignStaffId = this.getAssignStaffId();
        final Object other$assignStaffId = other.getAssignStaffId();
        if (this$assignStaffId == null ? other$assignStaffId != null : !this$assignStaffId.equals(other$assignStaffId))
            return false;
        final Object this$clinicId = this.getClinicId();
        final Object other$clinicId = other.getClinicId();
        if (this$clinicId == null ? other$clinicId != null : !this$clinicId.equals(other$clinicId)) return false;
        final Object this$receptionBillStatus = this.getReceptionBillStatus();
        final Object other$receptionBillStatus = other.getReceptionBillStatus();
        if (this$receptionBillStatus == null ? other$receptionBillStatus != null : !this$receptionBillStatus.equals(other$receptionBillStatus))
            return false;
        final Object this$receptionBillStatusDesc = this.getReceptionBillStatusDesc();
        final Object other$receptionBillStatusDesc = other.getReceptionBillStatusDesc();
        if (this$receptionBillStatusDesc == null ? other$receptionBillStatusDesc != null : !this$receptionBillStatusDesc.equals(other$receptionBillStatusDesc))
            return false;
        final Object this$patientInfo = this.getPatientInfo();
        final Object other$patientInfo = other.getPatientInfo();
        if (this$patientInfo == null ? other$patientInfo != null : !this$patientInfo.equals(other$patientInfo))
            return false;
        final Object this$firstVisit = this.getFirstVisit();
        final Object other$firstVisit = other.getFirstVisit();
        if (this$firstVisit == null ? other$firstVisit != null : !this$firstVisit.equals(other$firstVisit))
            return false;
        final Object this$feeType = this.getFeeType();
        final Object other$feeType = other.getFeeType();
        if (this$feeType == null ? other$feeType != null : !this$feeType.equals(other$feeType)) return false;
        final Object this$clinicItemRxFeeStatus = this.getClinicItemRxFeeStatus();
        final Object other$clinicItemRxFeeStatus = other.getClinicItemRxFeeStatus();
        if (this$clinicItemRxFeeStatus == null ? other$clinicItemRxFeeStatus != null : !this$clinicItemRxFeeStatus.equals(other$clinicItemRxFeeStatus))
            return false;
        // The fee amount is read through its null-replacing getter, so this check builds default
        // objects when either field is null.
        final Object this$clinicItemRxFeeAmount = this.getClinicItemRxFeeAmount();
        final Object other$clinicItemRxFeeAmount = other.getClinicItemRxFeeAmount();
        if (this$clinicItemRxFeeAmount == null ? other$clinicItemRxFeeAmount != null : !this$clinicItemRxFeeAmount.equals(other$clinicItemRxFeeAmount))
            return false;
        final Object this$doctorAdvice = this.getDoctorAdvice();
        final Object other$doctorAdvice = other.getDoctorAdvice();
        if (this$doctorAdvice == null ? other$doctorAdvice != null : !this$doctorAdvice.equals(other$doctorAdvice))
            return false;
        final Object this$receptionNo = this.getReceptionNo();
        final Object other$receptionNo = other.getReceptionNo();
        if (this$receptionNo == null ? other$receptionNo != null : !this$receptionNo.equals(other$receptionNo))
            return false;
        final Object this$creatorAccount = this.getCreatorAccount();
        final Object other$creatorAccount = other.getCreatorAccount();
        if (this$creatorAccount == null ? other$creatorAccount != null : !this$creatorAccount.equals(other$creatorAccount))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$doctorName = this.getDoctorName();
        final Object other$doctorName = other.getDoctorName();
        if (this$doctorName == null ? other$doctorName != null : !this$doctorName.equals(other$doctorName))
            return false;
        final Object this$clinicName = this.getClinicName();
        final Object other$clinicName = other.getClinicName();
        if (this$clinicName == null ? other$clinicName != null : !this$clinicName.equals(other$clinicName))
            return false;
        final Object this$assignStaffDepartmentName = this.getAssignStaffDepartmentName();
        final Object other$assignStaffDepartmentName = other.getAssignStaffDepartmentName();
        if (this$assignStaffDepartmentName == null ? other$assignStaffDepartmentName != null : !this$assignStaffDepartmentName.equals(other$assignStaffDepartmentName))
            return false;
        // This list, attachmentList and clinicMedicalRecords have no fallback getter, so here null
        // and empty differ.
        final Object this$drugRiskLevelList = this.getDrugRiskLevelList();
        final Object other$drugRiskLevelList = other.getDrugRiskLevelList();
        if (this$drugRiskLevelList == null ? other$drugRiskLevelList != null : !this$drugRiskLevelList.equals(other$drugRiskLevelList))
            return false;
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        // Null and empty count as equal here, because getBillItems and the three getters after it
        // replace null with an empty list.
        final Object this$billItems = this.getBillItems();
        final Object other$billItems = other.getBillItems();
        if (this$billItems == null ? other$billItems != null : !this$billItems.equals(other$billItems)) return false;
        final Object this$cwmRxs = this.getCwmRxs();
        final Object other$cwmRxs = other.getCwmRxs();
        if (this$cwmRxs == null ? other$cwmRxs != null : !this$cwmRxs.equals(other$cwmRxs)) return false;
        final Object this$injectionRxs = this.getInjectionRxs();
        final Object other$injectionRxs = other.getInjectionRxs();
        if (this$injectionRxs == null ? other$injectionRxs != null : !this$injectionRxs.equals(other$injectionRxs))
            return false;
        final Object this$tcmRxs = this.getTcmRxs();
        final Object other$tcmRxs = other.getTcmRxs();
        if (this$tcmRxs == null ? other$tcmRxs != null : !this$tcmRxs.equals(other$tcmRxs)) return false;
        final Object this$clinicMedicalRecords = this.getClinicMedicalRecords();
        final Object other$clinicMedicalRecords = other.getClinicMedicalRecords();
        if (this$clinicMedicalRecords == null ? other$clinicMedicalRecords != null : !this$clinicMedicalRecords.equals(other$clinicMedicalRecords))
            return false;
        // Reached only when all 25 fields match.
        return true;
    }

    /**
     * Returns true for any instance of this type, subclasses included, so equals accepts subclass
     * instances unless they override this method.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PatientMedicalRecordDetailResponse;
    }

    /**
     * Combines the same 25 getter values as equals, so equal objects hash alike, including a null
     * list hashing as its empty default (an empty ArrayList hashes to 1). Each step multiplies by
     * 59 and adds the field's hash, or 43 for null. For example, with receptionBillId null the
     * first step gives 1*59+43 = 102, and the int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $receptionBillId = this.getReceptionBillId();
        result = result * PRIME + ($receptionBillId == null ? 43 : $receptionBillId.hashCode());
        final Object $assignStaffId = this.getAssignStaffId();
        result = result * PRIME + ($assignStaffId == null ? 43 : $assignStaffId.hashCode());
        final Object $clinicId = this.getClinicId();
        result = result * PRIME + ($clinicId == null ? 43 : $clinicId.hashCode());
        final Object $receptionBillStatus = this.getReceptionBillStatus();
        result = result * PRIME + ($receptionBillStatus == null ? 43 : $receptionBillStatus.hashCode());
        final Object $receptionBillStatusDesc = this.getReceptionBillStatusDesc();
        result = result * PRIME + ($receptionBillStatusDesc == null ? 43 : $receptionBillStatusDesc.hashCode());
        final Object $patientInfo = this.getPatientInfo();
        result = result * PRIME + ($patientInfo == null ? 43 : $patientInfo.hashCode());
        final Object $firstVisit = this.getFirstVisit();
        result = result * PRIME + ($firstVisit == null ? 43 : $firstVisit.hashCode());
        final Object $feeType = this.getFeeType();
        result = result * PRIME + ($feeType == null ? 43 : $feeType.hashCode());
        final Object $clinicItemRxFeeStatus = this.getClinicItemRxFeeStatus();
        result = result * PRIME + ($clinicItemRxFeeStatus == null ? 43 : $clinicItemRxFeeStatus.hashCode());
        final Object $clinicItemRxFeeAmount = this.getClinicItemRxFeeAmount();
        // When the field is null this hashes a fresh default object, so the value depends on
        // MedicalRecordRxFeeResponse.hashCode.
        result = result * PRIME + ($clinicItemRxFeeAmount == null ? 43 : $clinicItemRxFeeAmount.hashCode());
        final Object $doctorAdvice = this.getDoctorAdvice();
        result = result * PRIME + ($doctorAdvice == null ? 43 : $doctorAdvice.hashCode());
        final Object $receptionNo = this.getReceptionNo();
        result = result * PRIME + ($receptionNo == null ? 43 : $receptionNo.hashCode());
        final Object $creatorAccount = this.getCreatorAccount();
        result = result * PRIME + ($creatorAccount == null ? 43 : $creatorAccount.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $doctorName = this.getDoctorName();
        result = result * PRIME + ($doctorName == null ? 43 : $doctorName.hashCode());
        final Object $clinicName = this.getClinicName();
        result = result * PRIME + ($clinicName == null ? 43 : $clinicName.hashCode());
        final Object $assignStaffDepartmentName = this.getAssignStaffDepartmentName();
        result = result * PRIME + ($assignStaffDepartmentName == null ? 43 : $assignStaffDepartmentName.hashCode());
        final Object $drugRiskLevelList = this.getDrugRiskLevelList();
        // Mutable lists feed the hash, so changing any list after the object goes into a HashSet
        // or becomes a HashMap key leaves it in the wrong bucket.
        result = result * PRIME + ($drugRiskLevelList == null ? 43 : $drugRiskLevelList.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        final Object $billItems = this.getBillItems();
        result = result * PRIME + ($billItems == null ? 43 : $billItems.hashCode());
        final Object $cwmRxs = this.getCwmRxs();
        result = result * PRIME + ($cwmRxs == null ? 43 : $cwmRxs.hashCode());
        final Object $injectionRxs = this.getInjectionRxs();
        result = result * PRIME + ($injectionRxs == null ? 43 : $injectionRxs.hashCode());
        final Object $tcmRxs = this.getTcmRxs();
        result = result * PRIME + ($tcmRxs == null ? 43 : $tcmRxs.hashCode());
        final Object $clinicMedicalRecords = this.getClinicMedicalRecords();
        result = result * PRIME + ($clinicMedicalRecords == null ? 43 : $clinicMedicalRecords.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter, so a null bill item list, prescription list or fee
     * amount prints as an empty list or a default object rather than null. Nested objects and list
     * elements print through their own toString.
     */
    @Override
    public String toString() {
        return "PatientMedicalRecordDetailResponse(receptionBillId=" + this.getReceptionBillId() + ", receptionBillStatus=" + this.getReceptionBillStatus() + ", receptionBillStatusDesc=" + this.getReceptionBillStatusDesc() + ", patientInfo=" + this.getPatientInfo() + ", assignStaffId=" + this.getAssignStaffId() + ", firstVisit=" + this.getFirstVisit() + ", feeType=" + this.getFeeType() + ", clinicItemRxFeeStatus=" + this.getClinicItemRxFeeStatus() + ", clinicItemRxFeeAmount=" + this.getClinicItemRxFeeAmount() + ", doctorAdvice=" + this.getDoctorAdvice() + ", receptionNo=" + this.getReceptionNo() + ", creatorAccount=" + this.getCreatorAccount() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", clinicId=" + this.getClinicId() + ", doctorName=" + this.getDoctorName() + ", clinicName=" + this.getClinicName() + ", assignStaffDepartmentName=" + this.getAssignStaffDepartmentName() + ", drugRiskLevelList=" + this.getDrugRiskLevelList() + ", attachmentList=" + this.getAttachmentList() + ", billItems=" + this.getBillItems() + ", cwmRxs=" + this.getCwmRxs() + ", injectionRxs=" + this.getInjectionRxs() + ", tcmRxs=" + this.getTcmRxs() + ", clinicMedicalRecords=" + this.getClinicMedicalRecords() + ")";
    }
}
