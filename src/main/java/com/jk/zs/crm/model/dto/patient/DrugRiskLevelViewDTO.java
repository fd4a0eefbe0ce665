/*
 * Holds the risk level from a prescription review, whether the known risk has been signed off, and
 * the id used to fetch risk details, all as plain values with getters and setters. The sign code
 * starts at the unSign enum name, so a new instance reads as unconfirmed until it is set; the
 * level code and riskId start null. equals, hashCode and toString are built over these three
 * fields.
 */
package com.jk.zs.crm.model.dto.patient;

import com.jk.zs.crm.constant.patient.KnownRiskSignEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 用药风险信息
 */
@ApiModel("用药风险级别及风险已知签名状态")
public class DrugRiskLevelViewDTO {

    @ApiModelProperty("风险级别 high:高风险,pass:通过,noResult:暂无结果,low:低风险")
    String drugRiskLevelCode;
    /**
     * The setter takes any string, including null, without checking it against KnownRiskSignEnum,
     * so the default can be overwritten with a value outside the enum.
     */
    @ApiModelProperty("是否已知风险并确认签名，sign:已确认，unSign:未确认")
    String knownRiskSignCode = KnownRiskSignEnum.unSign.name();
    @ApiModelProperty("风险id，通过此id查询风险项明细，无此id即表示，当前门诊单下没有待收的项目，或者上次保存的门诊的审方结果为无风险")
    Long riskId;

    public String getDrugRiskLevelCode() {
        return drugRiskLevelCode;
    }

    public String getKnownRiskSignCode() {
        return knownRiskSignCode;
    }

    public Long getRiskId() {
        return riskId;
    }

    public void setDrugRiskLevelCode(String drugRiskLevelCode) {
        this.drugRiskLevelCode = drugRiskLevelCode;
    }

    public void setKnownRiskSignCode(String knownRiskSignCode) {
        this.knownRiskSignCode = knownRiskSignCode;
    }

    public void setRiskId(Long riskId) {
        this.riskId = riskId;
    }

    @Override
    public boolean equals(Object o) {
        // Returns early on identity and rejects other types. The fields are then compared
        // null-safely: two nulls match, but a null against a value does not. canEqual on the other
        // side keeps the comparison symmetric with subclasses.
        if (o == this) return true;
        if (!(o instanceof DrugRiskLevelViewDTO)) return false;
        final DrugRiskLevelViewDTO other = (DrugRiskLevelViewDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$riskId = this.getRiskId();
        final Object other$riskId = other.getRiskId();
        if (this$riskId == null ? other$riskId != null : !this$riskId.equals(other$riskId)) return false;
        final Object this$drugRiskLevelCode = this.getDrugRiskLevelCode();
        final Object other$drugRiskLevelCode = other.getDrugRiskLevelCode();
        if (this$drugRiskLevelCode == null ? other$drugRiskLevelCode != null : !this$drugRiskLevelCode.equals(other$drugRiskLevelCode))
            return false;
        final Object this$knownRiskSignCode = this.getKnownRiskSignCode();
        final Object other$knownRiskSignCode = other.getKnownRiskSignCode();
        if (this$knownRiskSignCode == null ? other$knownRiskSignCode != null : !this$knownRiskSignCode.equals(other$knownRiskSignCode))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DrugRiskLevelViewDTO;
    }

    @Override
    public int hashCode() {
        // Combines riskId, level code and sign code in the same order as equals, using 43 for a
        // null field, so equal objects hash equally.
        final int PRIME = 59;
        int result = 1;
        final Object $riskId = this.getRiskId();
        result = result * PRIME + ($riskId == null ? 43 : $riskId.hashCode());
        final Object $drugRiskLevelCode = this.getDrugRiskLevelCode();
        result = result * PRIME + ($drugRiskLevelCode == null ? 43 : $drugRiskLevelCode.hashCode());
        final Object $knownRiskSignCode = this.getKnownRiskSignCode();
        result = result * PRIME + ($knownRiskSignCode == null ? 43 : $knownRiskSignCode.hashCode());
        return result;
    }

    /**
     * Prints all three fields; a null field prints as "null".
     */
    public String toString() {
        return "DrugRiskLevelViewDTO(drugRiskLevelCode=" + this.getDrugRiskLevelCode() + ", knownRiskSignCode=" + this.getKnownRiskSignCode() + ", riskId=" + this.getRiskId() + ")";
    }
}
