/*
 * Holds one traditional Chinese medicine prescription row for a response: the dispensing form,
 * dose count, code and description pairs for usage, daily doses, frequency, single dose and
 * remark, a snapshot of the processing method and its fee, the fee status, and the drug list. It
 * extends RxRespRow and fills two of its hooks: the sort key comes from the inherited row id, and
 * the dose count comes from this class's own field. Jackson writes the two fee amounts through
 * custom serializers, and Swagger annotations describe each field. Equality, hashing and the text
 * form are built field by field over the nineteen fields declared here.
 */
package com.jk.zs.crm.repository.facade.patient.response.record;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jk.zs.crm.config.DecimalPriceSerializer;
import com.jk.zs.crm.config.DecimalTruncateSerializer;
import com.jk.zs.crm.model.dto.patient.RxRespRow;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 中药处方行response
 */
@ApiModel("中药处方-出参")
public class TcmRxRowResp extends RxRespRow {

    /**
     * Free text with no check in this class, so any string the setter receives, null included, is
     * kept and serialized as given.
     */
    @ApiModelProperty("药品类型 饮片传:tablet,颗粒传:granule")
    String drugType;

    /**
     * Boxed, so it may be null; gotDoseNum unboxes it and then throws a NullPointerException, so
     * set this before any caller asks for the primitive count.
     */
    @ApiModelProperty("本次处方总剂数")
    Integer doseNum;

    /**
     * Each code field is paired with a description field that is stored separately. Because a
     * description may be typed by hand instead of taken from the dictionary, the two are never
     * derived from each other, and either may be set without the other.
     */
    @ApiModelProperty("中药处方用法-字典编码")
    String usageCode;

    @ApiModelProperty("中药处方用法-描述，手动填写的文本或选中字典项目的描述")
    String usageDesc;

    @ApiModelProperty("中药每日剂次-字典编码")
    String dayDoseCode;

    @ApiModelProperty("中药每日剂次-描述，手动填写的文本或选中字典项目的描述")
    String dayDoseDesc;

    @ApiModelProperty("中药用药频次-字典编码")
    String freqCode;

    @ApiModelProperty("中药用药频次-描述，手动填写的文本或选中字典项目的描述")
    String freqDesc;

    @ApiModelProperty("单次服用剂量")
    String singleDoseCode;

    @ApiModelProperty("单次服用剂量-描述，手动填写的文本或选中字典项目的描述")
    String singleDoseDesc;

    @ApiModelProperty("处方备注")
    String rxRemarkCode;

    @ApiModelProperty("处方备注-描述，手动填写的文本或选中字典项目的描述")
    String rxRemarkDesc;

    /**
     * Unlike the String code fields beside it, this holds a Long id. In equals and hashCode it
     * goes through Long.equals and Long.hashCode.
     */
    @ApiModelProperty("加工方式id")
    Long processingWayCode;

    @ApiModelProperty("快照-加工方式-描述")
    String processingWayDesc;

    /**
     * Jackson writes this field through DecimalPriceSerializer and processingFeeSum through
     * DecimalTruncateSerializer. The two amounts may therefore come out formatted differently even
     * when they hold the same value.
     */
    @ApiModelProperty("快照-处方加工费的每一剂的单价")
    @JsonSerialize(using = DecimalPriceSerializer.class)
    BigDecimal processingFeePrice;

    /**
     * Only the numeric code is stored; nothing in this class turns it into text, so whoever builds
     * the response must resolve the description.
     */
    @ApiModelProperty("快照-收费规则编码:1-每个处方, 2-每剂, 3-每斤，需要根据此编码转成文本描述")
    Integer processingFeeRule;

    /**
     * Set from outside and not checked against processingFeePrice, processingFeeRule or doseNum,
     * so it can disagree with them.
     */
    @ApiModelProperty("快照-处方加工费合计值")
    @JsonSerialize(using = DecimalTruncateSerializer.class)
    BigDecimal processingFeeSum;

    /**
     * Starts as an empty mutable list, so a new row serializes as [] instead of null and callers
     * can add drugs without creating the list first.
     */
    @ApiModelProperty("中药处方-药品列表")
    List<TcmDrugResp> drugs = new ArrayList<>();

    /**
     * Kept as a String even though the documented codes are numeric. Comparisons must use the
     * string form, for example "1001", not the number.
     */
    @ApiModelProperty("中药处方-加工费的收费状态 1000:待收,1001:已收费,1002:关闭,1003:已退费,1004:已退单")
    String processingFeeStatus;


    /**
     * The sort key is the inherited row id itself, so rows order exactly by row id, and two rows
     * with the same id tie. A null row id gives a null key.
     */
    @Override
    public Long getSort() {
        return super.getRowId();
    }

    /**
     * Unboxes doseNum: a stored 3 returns 3, while a null field throws a NullPointerException
     * instead of returning a default.
     */
    @Override
    public int gotDoseNum() {
        return getDoseNum();
    }

    public String getDrugType() {
        return drugType;
    }

    public Integer getDoseNum() {
        return doseNum;
    }

    public String getUsageCode() {
        return usageCode;
    }

    public String getUsageDesc() {
        return usageDesc;
    }

    public String getDayDoseCode() {
        return dayDoseCode;
    }

    public String getDayDoseDesc() {
        return dayDoseDesc;
    }

    public String getFreqCode() {
        return freqCode;
    }

    public String getFreqDesc() {
        return freqDesc;
    }

    public String getSingleDoseCode() {
        return singleDoseCode;
    }

    public String getSingleDoseDesc() {
        return singleDoseDesc;
    }

    public String getRxRemarkCode() {
        return rxRemarkCode;
    }

    public String getRxRemarkDesc() {
        return rxRemarkDesc;
    }

    public Long getProcessingWayCode() {
        return processingWayCode;
    }

    public String getProcessingWayDesc() {
        return processingWayDesc;
    }

    public BigDecimal getProcessingFeePrice() {
        return processingFeePrice;
    }

    public Integer getProcessingFeeRule() {
        return processingFeeRule;
    }

    public BigDecimal getProcessingFeeSum() {
        return processingFeeSum;
    }

    /**
     * Overrides the parent accessor with the narrower element type TcmDrugResp. It returns the
     * field itself, not a copy, so changes a caller makes to the list show up in this row and in
     * its equals and hashCode.
     */
    @Override
    public List<TcmDrugResp> getDrugs() {
        return drugs;
    }

    public String getProcessingFeeStatus() {
        return processingFeeStatus;
    }

    public void setDrugType(String drugType) {
        this.drugType = drugType;
    }

    public void setDoseNum(Integer doseNum) {
        this.doseNum = doseNum;
    }

    public void setUsageCode(String usageCode) {
        this.usageCode = usageCode;
    }

    public void setUsageDesc(String usageDesc) {
        this.usageDesc = usageDesc;
    }

    public void setDayDoseCode(String dayDoseCode) {
        this.dayDoseCode = dayDoseCode;
    }

    public void setDayDoseDesc(String dayDoseDesc) {
        this.dayDoseDesc = dayDoseDesc;
    }

    public void setFreqCode(String freqCode) {
        this.freqCode = freqCode;
    }

    public void setFreqDesc(String freqDesc) {
        this.freqDesc = freqDesc;
    }

    public void setSingleDoseCode(String singleDoseCode) {
        this.singleDoseCode = singleDoseCode;
    }

    public void setSingleDoseDesc(String singleDoseDesc) {
        this.singleDoseDesc = singleDoseDesc;
    }

    public void setRxRemarkCode(String rxRemarkCode) {
        this.rxRemarkCode = rxRemarkCode;
    }

    public void setRxRemarkDesc(String rxRemarkDesc) {
        this.rxRemarkDesc = rxRemarkDesc;
    }

    public void setProcessingWayCode(Long processingWayCode) {
        this.processingWayCode = processingWayCode;
    }

    public void setProcessingWayDesc(String processingWayDesc) {
        this.processingWayDesc = processingWayDesc;
    }

    public void setProcessingFeePrice(BigDecimal processingFeePrice) {
        this.processingFeePrice = processingFeePrice;
    }

    public void setProcessingFeeRule(Integer processingFeeRule) {
        this.processingFeeRule = processingFeeRule;
    }

    public void setProcessingFeeSum(BigDecimal processingFeeSum) {
        this.processingFeeSum = processingFeeSum;
    }

    /**
     * Replaces the list reference outright, and null is accepted. After a null is set, getDrugs
     * returns null and equals and hashCode treat it as a null field.
     */
    public void setDrugs(List<TcmDrugResp> drugs) {
        this.drugs = drugs;
    }

    public void setProcessingFeeStatus(String processingFeeStatus) {
        this.processingFeeStatus = processingFeeStatus;
    }

    /**
     * Compares only the nineteen fields declared in this class, one by one, and returns at the
     * first mismatch. Inherited state such as the row id takes no part, so two rows that differ
     * only there are still equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TcmRxRowResp)) return false;
        final TcmRxRowResp other = (TcmRxRowResp) o;
        // Asks the other object whether it accepts this class. A subclass that narrows canEqual
        // can then refuse equality from either side, which keeps the relation symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$doseNum = this.getDoseNum();
        final Object other$doseNum = other.getDoseNum();
        // Each field check follows this pattern: two nulls match, one null does not, and otherwise
        // the field's own equals decides.
        if (this$doseNum == null ? other$doseNum != null : !this$doseNum.equals(other$doseNum)) return false;
        final Object this$processingWayCode = this.getProcessingWayCode();
        final Object other$processingWayCode = other.getProcessingWayCode();
        if (this$processingWayCode == null ? other$processingWayCode != null : !this$processingWayCode.equals(other$processingWayCode)) return false;
        final Object this$processingFeeRule = this.getProcessingFeeRule();
        final Object other$processingFeeRule = other.getProcessingFeeRule();
        if (this$processingFeeRule == null ? other$processingFeeRule != null : !this$processingFeeRule.equals(other$processingFeeRule)) return false;
        final Object this$drugType = this.getDrugType();
        final Object other$drugType = other.getDrugType();
        if (this$drugType == null ? other$drugType != null : !this$drugType.equals(other$drugType)) return false;
        final Object this$usageCode = this.getUsageCode();
        final Object other$usageCode = other.getUsageCode();
        if (this$usageCode == null ? other$usageCode != null : !this$usageCode.equals(other$usageCode)) return false;
        final Object this$usageDesc = this.getUsageDesc();
        final Object other$usageDesc = other.getUsageDesc();
        if (this$usageDesc == null ? other$usageDesc != null : !this$usageDesc.equals(other$usageDesc)) return false;
        final Object this$dayDoseCode = this.getDayDoseCode();
        final Object other$dayDoseCode = other.getDayDoseCode();
        if (this$dayDoseCode == null ? other$dayDoseCode != null : !this$dayDoseCode.equals(other$dayDoseCode)) return false;
        final Object this$dayDoseDesc = this.getDayDoseDesc();
        final Object other$dayDoseDesc = other.getDayDoseDesc();
        if (this$dayDoseDesc == null ? other$dayDoseDesc != null : !this$dayDoseDesc.equals(other$dayDoseDesc)) return false;
        final Object this$freqCode = this.getFreqCode();
        final Object other$freqCode = other.getFreqCode();
        if (this$freqCode == null ? other$freqCode != null : !this$freqCode.equals(other$freqCode)) return false;
        final Object this$freqDesc = this.getFreqDesc();
        final Object other$freqDesc = other.getFreqDesc();
        if (this$freqDesc == null ? other$freqDesc != null : !this$freqDesc.equals(other$freqDesc)) return false;
        final Object this$singleDoseCode = this.getSingleDoseCode();
        final Object other$singleDoseCode = other.getSingleDoseCode();
        if (this$singleDoseCode == null ? other$singleDoseCode != null : !this$singleDoseCode.equals(other$singleDoseCode)) return false;
        final Object this$singleDoseDesc = this.getSingleDoseDesc();
        final Object other$singleDoseDesc = other.getSingleDoseDesc();
        if (this$singleDoseDesc == null ? other$singleDoseDesc != null : !this$singleDoseDesc.equals(other$singleDoseDesc)) return false;
        final Object this$rxRemarkCode = this.getRxRemarkCode();
        final Object other$rxRemarkCode = other.getRxRemarkCode();
        if (this$rxRemarkCode == null ? other$rxRemarkCode != null : !this$rxRemarkCode.equals(other$rxRemarkCode)) return false;
        final Object this$rxRemarkDesc = this.getRxRemarkDesc();
        final Object other$rxRemarkDesc = other.getRxRemarkDesc();
        if (this$rxRemarkDesc == null ? other$rxRemarkDesc != null : !this$rxRemarkDesc.equals(other$rxRemarkDesc)) return false;
        final Object this$processingWayDesc = this.getProcessingWayDesc();
        final Object other$processingWayDesc = other.getProcessingWayDesc();
        if (this$processingWayDesc == null ? other$processingWayDesc != null : !this$processingWayDesc.equals(other$processingWayDesc)) return false;
        final Object this$processingFeePrice = this.getProcessingFeePrice();
        final Object other$processingFeePrice = other.getProcessingFeePrice();
        // BigDecimal.equals also compares scale, so a price of 1.0 and one of 1.00 make two rows
        // unequal even though the amounts are the same.
        if (this$processingFeePrice == null ? other$processingFeePrice != null : !this$processingFeePrice.equals(other$processingFeePrice)) return false;
        final Object this$processingFeeSum = this.getProcessingFeeSum();
        final Object other$processingFeeSum = other.getProcessingFeeSum();
        if (this$processingFeeSum == null ? other$processingFeeSum != null : !this$processingFeeSum.equals(other$processingFeeSum)) return false;
        final Object this$drugs = this.getDrugs();
        final Object other$drugs = other.getDrugs();
        // List equality compares elements in order using TcmDrugResp.equals, so the same drugs in
        // a different order make the rows unequal.
        if (this$drugs == null ? other$drugs != null : !this$drugs.equals(other$drugs)) return false;
        final Object this$processingFeeStatus = this.getProcessingFeeStatus();
        final Object other$processingFeeStatus = other.getProcessingFeeStatus();
        if (this$processingFeeStatus == null ? other$processingFeeStatus != null : !this$processingFeeStatus.equals(other$processingFeeStatus)) return false;
        return true;
    }

    /**
     * Accepts any TcmRxRowResp, subclasses included. equals calls it on the other object to decide
     * whether that object agrees to the comparison.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof TcmRxRowResp;
    }

    @Override
    public int hashCode() {
        // Folds the same nineteen fields, in the same order as equals, so equal rows get equal
        // hashes. Inherited fields are left out here too.
        final int PRIME = 59;
        int result = 1;
        final Object $doseNum = this.getDoseNum();
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null.
        // For example, doseNum 2 gives 1*59+2=61, then a null processingWayCode gives
        // 61*59+43=3642. Sums that grow past the int range wrap around silently.
        result = result * PRIME + ($doseNum == null ? 43 : $doseNum.hashCode());
        final Object $processingWayCode = this.getProcessingWayCode();
        result = result * PRIME + ($processingWayCode == null ? 43 : $processingWayCode.hashCode());
        final Object $processingFeeRule = this.getProcessingFeeRule();
        result = result * PRIME + ($processingFeeRule == null ? 43 : $processingFeeRule.hashCode());
        final Object $drugType = this.getDrugType();
        result = result * PRIME + ($drugType == null ? 43 : $drugType.hashCode());
        final Object $usageCode = this.getUsageCode();
        result = result * PRIME + ($usageCode == null ? 43 : $usageCode.hashCode());
        final Object $usageDesc = this.getUsageDesc();
        result = result * PRIME + ($usageDesc == null ? 43 : $usageDesc.hashCode());
        final Object $dayDoseCode = this.getDayDoseCode();
        result = result * PRIME + ($dayDoseCode == null ? 43 : $dayDoseCode.hashCode());
        final Object $dayDoseDesc = this.getDayDoseDesc();
        result = result * PRIME + ($dayDoseDesc == null ? 43 : $dayDoseDesc.hashCode());
        final Object $freqCode = this.getFreqCode();
        result = result * PRIME + ($freqCode == null ? 43 : $freqCode.hashCode());
        final Object $freqDesc = this.getFreqDesc();
        result = result * PRIME + ($freqDesc == null ? 43 : $freqDesc.hashCode());
        final Object $singleDoseCode = this.getSingleDoseCode();
        result = result * PRIME + ($singleDoseCode == null ? 43 : $singleDoseCode.hashCode());
        final Object $singleDoseDesc = this.getSingleDoseDesc();
        result = result * PRIME + ($singleDoseDesc == null ? 43 : $singleDoseDesc.hashCode());
        final Object $rxRemarkCode = this.getRxRemarkCode();
        result = result * PRIME + ($rxRemarkCode == null ? 43 : $rxRemarkCode.hashCode());
        final Object $rxRemarkDesc = this.getRxRemarkDesc();
        result = result * PRIME + ($rxRemarkDesc == null ? 43 : $rxRemarkDesc.hashCode());
        final Object $processingWayDesc = this.getProcessingWayDesc();
        result = result * PRIME + ($processingWayDesc == null ? 43 : $processingWayDesc.hashCode());
        final Object $processingFeePrice = this.getProcessingFeePrice();
        result = result * PRIME + ($processingFeePrice == null ? 43 : $processingFeePrice.hashCode());
        final Object $processingFeeSum = this.getProcessingFeeSum();
        result = result * PRIME + ($processingFeeSum == null ? 43 : $processingFeeSum.hashCode());
        final Object $drugs = this.getDrugs();
        // Uses List.hashCode, which depends on the order of the elements, so reordering the drugs
        // changes the hash. The BigDecimal fields above hash their scale as well, which matches
        // equals.
        result = result * PRIME + ($drugs == null ? 43 : $drugs.hashCode());
        final Object $processingFeeStatus = this.getProcessingFeeStatus();
        result = result * PRIME + ($processingFeeStatus == null ? 43 : $processingFeeStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists only this class's fields in declaration order. The drugs part comes from
        // List.toString, which calls each TcmDrugResp's toString, and null fields print as null.
        return "TcmRxRowResp(drugType=" + this.getDrugType() + ", doseNum=" + this.getDoseNum() + ", usageCode=" + this.getUsageCode() + ", usageDesc=" + this.getUsageDesc() + ", dayDoseCode=" + this.getDayDoseCode() + ", dayDoseDesc=" + this.getDayDoseDesc() + ", freqCode=" + this.getFreqCode() + ", freqDesc=" + this.getFreqDesc() + ", singleDoseCode=" + this.getSingleDoseCode() + ", singleDoseDesc=" + this.getSingleDoseDesc() + ", rxRemarkCode=" + this.getRxRemarkCode() + ", rxRemarkDesc=" + this.getRxRemarkDesc() + ", processingWayCode=" + this.getProcessingWayCode() + ", processingWayDesc=" + this.getProcessingWayDesc() + ", processingFeePrice=" + this.getProcessingFeePrice() + ", processingFeeRule=" + this.getProcessingFeeRule() + ", processingFeeSum=" + this.getProcessingFeeSum() + ", drugs=" + this.getDrugs() + ", processingFeeStatus=" + this.getProcessingFeeStatus() + ")";
    }
}
