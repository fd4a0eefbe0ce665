/*
 * Carries the filters for a patient list query: phone number, clinic id, patient id and ID card
 * number, each of which may be null. Each field has a plain getter and setter. The class
 * implements Serializable, so instances can pass through Java serialization. It supplies
 * value-based equals, hashCode and toString over all four fields.
 */
package com.jk.zs.crm.model.dto.patient;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("患者列表查询入参")
public class PatientQueryDTO implements Serializable {
    /**
     * 手机号
     */
    @ApiModelProperty("手机号")
    private String phone;
    /**
     * 诊所ID
     */
    @ApiModelProperty("诊所ID")
    private Long clinicId;
    /**
     * 患者ID
     */
    @ApiModelProperty("患者ID")
    private Long patientId;

    @ApiModelProperty("身份证号")
    private String idCardNo;

    public String getPhone() {
        return phone;
    }

    public Long getClinicId() {
        return clinicId;
    }

    public Long getPatientId() {
        return patientId;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    @Override
    public boolean equals(Object o) {
        // Returns true on identity and false for anything that is not a PatientQueryDTO, before
        // any field is read.
        if (o == this) return true;
        if (!(o instanceof PatientQueryDTO)) return false;
        final PatientQueryDTO other = (PatientQueryDTO) o;
        // Asking the other object's canEqual lets a subclass that narrows equality refuse, so
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        final Object this$clinicId = this.getClinicId();
        final Object other$clinicId = other.getClinicId();
        // Each field check is null-safe: both null counts as a match, but null against a value
        // does not. Fields are checked in the order clinicId, patientId, phone, idCardNo, and the
        // method stops at the first difference.
        if (this$clinicId == null ? other$clinicId != null : !this$clinicId.equals(other$clinicId)) return false;
        final Object this$patientId = this.getPatientId();
        final Object other$patientId = other.getPatientId();
        if (this$patientId == null ? other$patientId != null : !this$patientId.equals(other$patientId)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$idCardNo = this.getIdCardNo();
        final Object other$idCardNo = other.getIdCardNo();
        if (this$idCardNo == null ? other$idCardNo != null : !this$idCardNo.equals(other$idCardNo)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PatientQueryDTO;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal queries hash alike. Example: with all
        // fields null, 43 is added for each, giving ((1×59+43)×59+43)×59+43 = 357642, then ×59+43
        // = 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $clinicId = this.getClinicId();
        result = result * PRIME + ($clinicId == null ? 43 : $clinicId.hashCode());
        final Object $patientId = this.getPatientId();
        result = result * PRIME + ($patientId == null ? 43 : $patientId.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $idCardNo = this.getIdCardNo();
        result = result * PRIME + ($idCardNo == null ? 43 : $idCardNo.hashCode());
        return result;
    }

    public String toString() {
        // Fields print in declaration order, not the order equals uses; null values appear as
        // "null".
        return "PatientQueryDTO(phone=" + this.getPhone() + ", clinicId=" + this.getClinicId() + ", patientId=" + this.getPatientId() + ", idCardNo=" + this.getIdCardNo() + ")";
    }
}
