/*
 * Carries one drug line of a Chinese and Western patent-medicine prescription in a patient-record
 * response, on top of the attributes inherited from DrugDetailLatestAttrDTO. It holds how the drug
 * is taken (usage, frequency, single dose and unit, days), its names and spec, and the dictionary
 * descriptions for the codes. Callers fill it through the setters and read it through the getters.
 * equals, hashCode and toString all work from the eleven fields declared here and never from
 * inherited state.
 */
package com.jk.zs.crm.repository.facade.patient.response.record;

import com.jk.zs.crm.model.dto.patient.DrugDetailLatestAttrDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "中西成药处方-药品信息-出参")
public class CwmDrugResp
        extends DrugDetailLatestAttrDTO
        implements Serializable {
    /**
     * The first six fields are package-private rather than private, so classes in this package can
     * read or write them without going through the accessors.
     */
    @ApiModelProperty(value = "药品用法-字典编码")
    String usageCode;
    @ApiModelProperty(value = "药品用法-描述，手动填写的文本或选中字典项目的描述")
    String usageDesc;
    @ApiModelProperty(value = "用药频次-字典编码")
    String freqCode;
    @ApiModelProperty(value = "单次用量")
    BigDecimal singleDose;
    @ApiModelProperty(value = " 单次用量单位-编码")
    String singleUnitCode;
    @ApiModelProperty(value = "用药天数")
    Integer days;

    @ApiModelProperty(value = "药品名")
    private String genericName;
    @ApiModelProperty(value = "药品商品名")
    private String goodsName;
    @ApiModelProperty(value = "规格")
    private String spec;

    //字典描述
    @ApiModelProperty(value = "用药频次-描述")
    private String freqDesc;
    @ApiModelProperty(value = "单次用量单位-描述")
    private String singleUnitDesc;

    public String getUsageCode() {
        return this.usageCode;
    }

    public String getUsageDesc() {
        return this.usageDesc;
    }

    public String getFreqCode() {
        return this.freqCode;
    }

    public BigDecimal getSingleDose() {
        return this.singleDose;
    }

    public String getSingleUnitCode() {
        return this.singleUnitCode;
    }

    public Integer getDays() {
        return this.days;
    }

    public String getGenericName() {
        return this.genericName;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getSpec() {
        return this.spec;
    }

    public String getFreqDesc() {
        return this.freqDesc;
    }

    public String getSingleUnitDesc() {
        return this.singleUnitDesc;
    }

    public void setUsageCode(String usageCode) {
        this.usageCode = usageCode;
    }

    public void setUsageDesc(String usageDesc) {
        this.usageDesc = usageDesc;
    }

    public void setFreqCode(String freqCode) {
        this.freqCode = freqCode;
    }

    public void setSingleDose(BigDecimal singleDose) {
        this.singleDose = singleDose;
    }

    public void setSingleUnitCode(String singleUnitCode) {
        this.singleUnitCode = singleUnitCode;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setFreqDesc(String freqDesc) {
        this.freqDesc = freqDesc;
    }

    public void setSingleUnitDesc(String singleUnitDesc) {
        this.singleUnitDesc = singleUnitDesc;
    }

    /**
     * Compares field by field with null-safe checks, starting with days, and returns false at the
     * first mismatch. The order of the checks changes only which field stops the comparison, not
     * the result. super.equals is not called, so two drugs that differ only in attributes
     * inherited from DrugDetailLatestAttrDTO are equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CwmDrugResp)) return false;
        final CwmDrugResp other = (CwmDrugResp) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse to equal
        // a plain CwmDrugResp, which keeps equals symmetric whichever side it is called on.
        if (!other.canEqual(this)) return false;
        final Object this$days = this.getDays();
        final Object other$days = other.getDays();
        if (this$days == null ? other$days != null : !this$days.equals(other$days)) return false;
        final Object this$usageCode = this.getUsageCode();
        final Object other$usageCode = other.getUsageCode();
        if (this$usageCode == null ? other$usageCode != null : !this$usageCode.equals(other$usageCode)) return false;
        final Object this$usageDesc = this.getUsageDesc();
        final Object other$usageDesc = other.getUsageDesc();
        if (this$usageDesc == null ? other$usageDesc != null : !this$usageDesc.equals(other$usageDesc)) return false;
        final Object this$freqCode = this.getFreqCode();
        final Object other$freqCode = other.getFreqCode();
        if (this$freqCode == null ? other$freqCode != null : !this$freqCode.equals(other$freqCode)) return false;
        final Object this$singleDose = this.getSingleDose();
        final Object other$singleDose = other.getSingleDose();
        // BigDecimal.equals also compares scale, so a dose of 2 and a dose of 2.0 fail this check
        // even though they are numerically equal.
        if (this$singleDose == null ? other$singleDose != null : !this$singleDose.equals(other$singleDose))
            return false;
        final Object this$singleUnitCode = this.getSingleUnitCode();
        final Object other$singleUnitCode = other.getSingleUnitCode();
        if (this$singleUnitCode == null ? other$singleUnitCode != null : !this$singleUnitCode.equals(other$singleUnitCode))
            return false;
        final Object this$genericName = this.getGenericName();
        final Object other$genericName = other.getGenericName();
        if (this$genericName == null ? other$genericName != null : !this$genericName.equals(other$genericName))
            return false;
        final Object this$goodsName = this.getGoodsName();
        final Object other$goodsName = other.getGoodsName();
        if (this$goodsName == null ? other$goodsName != null : !this$goodsName.equals(other$goodsName)) return false;
        final Object this$spec = this.getSpec();
        final Object other$spec = other.getSpec();
        if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec)) return false;
        final Object this$freqDesc = this.getFreqDesc();
        final Object other$freqDesc = other.getFreqDesc();
        if (this$freqDesc == null ? other$freqDesc != null : !this$freqDesc.equals(other$freqDesc)) return false;
        final Object this$singleUnitDesc = this.getSingleUnitDesc();
        final Object other$singleUnitDesc = other.getSingleUnitDesc();
        if (this$singleUnitDesc == null ? other$singleUnitDesc != null : !this$singleUnitDesc.equals(other$singleUnitDesc))
            return false;
        return true;
    }

    /**
     * Hook used by equals; a subclass that adds its own fields to equality should override it to
     * accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CwmDrugResp;
    }

    /**
     * Folds the same eleven fields as equals into a running total: it multiplies by 59 before
     * adding each field's hash, and adds 43 for a null, so equal objects give equal hashes. With
     * days and usageCode both null, the first two steps give 1*59+43 = 102 and 102*59+43 = 6061;
     * int overflow simply wraps. Inherited fields are left out, matching equals.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $days = this.getDays();
        result = result * PRIME + ($days == null ? 43 : $days.hashCode());
        final Object $usageCode = this.getUsageCode();
        result = result * PRIME + ($usageCode == null ? 43 : $usageCode.hashCode());
        final Object $usageDesc = this.getUsageDesc();
        result = result * PRIME + ($usageDesc == null ? 43 : $usageDesc.hashCode());
        final Object $freqCode = this.getFreqCode();
        result = result * PRIME + ($freqCode == null ? 43 : $freqCode.hashCode());
        final Object $singleDose = this.getSingleDose();
        // BigDecimal.hashCode depends on scale as well, which keeps it consistent with the
        // scale-sensitive equals check.
        result = result * PRIME + ($singleDose == null ? 43 : $singleDose.hashCode());
        final Object $singleUnitCode = this.getSingleUnitCode();
        result = result * PRIME + ($singleUnitCode == null ? 43 : $singleUnitCode.hashCode());
        final Object $genericName = this.getGenericName();
        result = result * PRIME + ($genericName == null ? 43 : $genericName.hashCode());
        final Object $goodsName = this.getGoodsName();
        result = result * PRIME + ($goodsName == null ? 43 : $goodsName.hashCode());
        final Object $spec = this.getSpec();
        result = result * PRIME + ($spec == null ? 43 : $spec.hashCode());
        final Object $freqDesc = this.getFreqDesc();
        result = result * PRIME + ($freqDesc == null ? 43 : $freqDesc.hashCode());
        final Object $singleUnitDesc = this.getSingleUnitDesc();
        result = result * PRIME + ($singleUnitDesc == null ? 43 : $singleUnitDesc.hashCode());
        return result;
    }

    /**
     * Prints the declared fields in declaration order; inherited attributes are not printed.
     */
    public String toString() {
        return "CwmDrugResp(usageCode=" + this.getUsageCode() + ", usageDesc=" + this.getUsageDesc() + ", freqCode=" + this.getFreqCode() + ", singleDose=" + this.getSingleDose() + ", singleUnitCode=" + this.getSingleUnitCode() + ", days=" + this.getDays() + ", genericName=" + this.getGenericName() + ", goodsName=" + this.getGoodsName() + ", spec=" + this.getSpec() + ", freqDesc=" + this.getFreqDesc() + ", singleUnitDesc=" + this.getSingleUnitDesc() + ")";
    }
}
