/*
 * Carries one drug or goods fee row for responses. To the status and quantity logic inherited from
 * FeeRowDTO it adds goods id, unit, two prices, quantity, refund count, remark and a refund-tag
 * flag. It overrides the base getters for rowId, unitCode, num and itemFrom with its own fields,
 * so FeeRowDTO.gotGenericNum reads this row's num; getTcmNum is not overridden and stays null
 * here. gotFeeRowAmount multiplies price by that quantity and a dose count, then truncates to
 * cents. equals, hashCode and toString cover only the twelve fields declared here, not inherited
 * state.
 */
package com.jk.zs.crm.model.dto.patient;

import cn.hutool.core.util.NumberUtil;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.jk.zs.crm.config.DecimalPriceSerializer;
import com.jk.zs.crm.config.DecimalTruncateSerializer;
import com.jk.zs.crm.constant.patient.ItemFromEnum;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DrugRespRow extends FeeRowDTO {
    /**
     * Jackson writes this id through ToStringSerializer, so it appears in JSON as a string rather
     * than a number.
     */
    @ApiModelProperty("诊疗项目或商品行唯一id,在编辑时必传,未传则视为新增")
    @JsonSerialize(using = ToStringSerializer.class)
    Long rowId;
    /**
     * 诊所商品id
     */
    @ApiModelProperty("诊所商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    Long clinicGoodsId;
    /**
     * 单位-编码
     */
    @ApiModelProperty("单位-编码")
    String unitCode;
    /**
     * 单位-描述
     */
    @ApiModelProperty("单位-描述")
    String unitDesc;
    /**
     * Starts as the clinicGoods enum name, so a row built without setItemFrom reports goods as its
     * source; the setter stores any string, including null, unchecked.
     */
    @ApiModelProperty("项目数据来源 （clinicItem:表示诊疗项目基础数据,传 clinicGoods:表示诊疗商品)")
    String itemFrom = ItemFromEnum.clinicGoods.name();
    /**
     * 药品价格，根据收费状态和单位计算好的，如果是待收是最新的价格，如果是已收则是价格快照
     */
    @ApiModelProperty("药品价格，根据收费状态和单位计算好的，如果是待收是最新的价格，如果是已收则是价格快照")
    @JsonSerialize(using = DecimalPriceSerializer.class)
    BigDecimal price;
    /**
     * 药品最新价格,和收费状态无关，只和单位有关
     */
    @ApiModelProperty("药品最新价格,和收费状态无关，只和单位有关")
    @JsonSerialize(using = DecimalPriceSerializer.class)
    BigDecimal priceNew;
    /**
     * 数量
     */
    @ApiModelProperty("数量")
    Integer num;

    /**
     * 退费数量
     */
    @ApiModelProperty("退费数量,针对中西成药或输注处方指药品的退费数量，针对中药处方指药品所属的处方的退费剂数")
    Integer refundNum;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    String remark;
    /**
     * 是否显示'退'标签'，1是0否
     */
    @ApiModelProperty("是否显示'退'标签'，1是0否")
    int showTuiTag;

    /**
     * 收费行金额小计，即应收原价即单价乘以数量, 目前仅在诊疗记录复制模块用到此属性
     */
    @JsonSerialize(using = DecimalTruncateSerializer.class)
    @ApiModelProperty("收费行金额小计算，即应收原价即单价乘以数量, 目前仅在诊疗记录复制模块用到此属性")
    BigDecimal feeRowAmount;

    /**
     * Delegates with doseNum 1, so the result is price times the generic quantity, truncated to
     * two decimals.
     */
    public BigDecimal gotFeeRowAmount() {
        return gotFeeRowAmount(1);
    }

    /**
     * 按剂数计算收费行金额，保留两位小数（舍去）
     *
     * @param doseNum 中药以剂数为准；非中药无需考虑剂数，传1 即可
     */
    public BigDecimal gotFeeRowAmount(int doseNum) {
        // Quantity comes from gotGenericNum, which for this class is num, or 0 when num is null,
        // giving an amount of 0. Example: price 3.335, num 3, doseNum 1 gives 10.005 before
        // scaling.
        BigDecimal amount = NumberUtil.mul(getPrice(), gotGenericNum(), doseNum);
        // RoundingMode.DOWN cuts toward zero instead of rounding: 10.005 becomes 10.00, not 10.01.
        // Scale is always 2 afterward, so a whole product such as 12 comes back as 12.00.
        amount = amount.setScale(2, RoundingMode.DOWN);
        return amount;
    }

    /**
     * Overrides FeeRowDTO.getRowId, which returns null, so base-class code sees this row's id.
     */
    public Long getRowId() {
        return rowId;
    }

    public Long getClinicGoodsId() {
        return clinicGoodsId;
    }

    /**
     * Overrides the base getUnitCode, which returns null.
     */
    public String getUnitCode() {
        return unitCode;
    }

    public String getUnitDesc() {
        return unitDesc;
    }

    /**
     * Overrides FeeRowDTO.getItemFrom, which always returns clinicGoods, so callers get the stored
     * value, whether set or defaulted.
     */
    public String getItemFrom() {
        return itemFrom;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getPriceNew() {
        return priceNew;
    }

    /**
     * Overrides the base getNum, which returns null; gotGenericNum, and through it
     * gotFeeRowAmount, read quantity through this getter.
     */
    public Integer getNum() {
        return num;
    }

    public Integer getRefundNum() {
        return refundNum;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The field is a primitive int, so a row that was never set reports 0 rather than null.
     */
    public int getShowTuiTag() {
        return showTuiTag;
    }

    public BigDecimal getFeeRowAmount() {
        return feeRowAmount;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public void setClinicGoodsId(Long clinicGoodsId) {
        this.clinicGoodsId = clinicGoodsId;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public void setUnitDesc(String unitDesc) {
        this.unitDesc = unitDesc;
    }

    public void setItemFrom(String itemFrom) {
        this.itemFrom = itemFrom;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPriceNew(BigDecimal priceNew) {
        this.priceNew = priceNew;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setRefundNum(Integer refundNum) {
        this.refundNum = refundNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowTuiTag(int showTuiTag) {
        this.showTuiTag = showTuiTag;
    }

    public void setFeeRowAmount(BigDecimal feeRowAmount) {
        this.feeRowAmount = feeRowAmount;
    }

    /**
     * Compares the twelve fields declared here, each null-safely. Inherited feeBillStatus and any
     * RowSortable state are ignored, so two rows that differ only in fee status compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DrugRespRow)) return false;
        final DrugRespRow other = (DrugRespRow) o;
        // canEqual is asked of the other object, so a subclass that narrows canEqual can refuse;
        // this keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        if (this.getShowTuiTag() != other.getShowTuiTag()) return false;
        final Object this$rowId = this.getRowId();
        final Object other$rowId = other.getRowId();
        if (this$rowId == null ? other$rowId != null : !this$rowId.equals(other$rowId)) return false;
        final Object this$clinicGoodsId = this.getClinicGoodsId();
        final Object other$clinicGoodsId = other.getClinicGoodsId();
        if (this$clinicGoodsId == null ? other$clinicGoodsId != null : !this$clinicGoodsId.equals(other$clinicGoodsId))
            return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$refundNum = this.getRefundNum();
        final Object other$refundNum = other.getRefundNum();
        if (this$refundNum == null ? other$refundNum != null : !this$refundNum.equals(other$refundNum)) return false;
        final Object this$unitCode = this.getUnitCode();
        final Object other$unitCode = other.getUnitCode();
        if (this$unitCode == null ? other$unitCode != null : !this$unitCode.equals(other$unitCode)) return false;
        final Object this$unitDesc = this.getUnitDesc();
        final Object other$unitDesc = other.getUnitDesc();
        if (this$unitDesc == null ? other$unitDesc != null : !this$unitDesc.equals(other$unitDesc)) return false;
        final Object this$itemFrom = this.getItemFrom();
        final Object other$itemFrom = other.getItemFrom();
        if (this$itemFrom == null ? other$itemFrom != null : !this$itemFrom.equals(other$itemFrom)) return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        // BigDecimal.equals also compares scale, so a price of 1.5 against 1.50 makes the rows
        // unequal; the same holds for priceNew and feeRowAmount.
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$priceNew = this.getPriceNew();
        final Object other$priceNew = other.getPriceNew();
        if (this$priceNew == null ? other$priceNew != null : !this$priceNew.equals(other$priceNew)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$feeRowAmount = this.getFeeRowAmount();
        final Object other$feeRowAmount = other.getFeeRowAmount();
        if (this$feeRowAmount == null ? other$feeRowAmount != null : !this$feeRowAmount.equals(other$feeRowAmount))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DrugRespRow;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals, so equal rows get equal hashes; each null field adds
        // 43, and showTuiTag is added as its int value.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getShowTuiTag();
        final Object $rowId = this.getRowId();
        result = result * PRIME + ($rowId == null ? 43 : $rowId.hashCode());
        final Object $clinicGoodsId = this.getClinicGoodsId();
        result = result * PRIME + ($clinicGoodsId == null ? 43 : $clinicGoodsId.hashCode());
        final Object $num = this.getNum();
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $refundNum = this.getRefundNum();
        result = result * PRIME + ($refundNum == null ? 43 : $refundNum.hashCode());
        final Object $unitCode = this.getUnitCode();
        result = result * PRIME + ($unitCode == null ? 43 : $unitCode.hashCode());
        final Object $unitDesc = this.getUnitDesc();
        result = result * PRIME + ($unitDesc == null ? 43 : $unitDesc.hashCode());
        final Object $itemFrom = this.getItemFrom();
        result = result * PRIME + ($itemFrom == null ? 43 : $itemFrom.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $priceNew = this.getPriceNew();
        result = result * PRIME + ($priceNew == null ? 43 : $priceNew.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $feeRowAmount = this.getFeeRowAmount();
        result = result * PRIME + ($feeRowAmount == null ? 43 : $feeRowAmount.hashCode());
        return result;
    }

    /**
     * Prints only the fields declared here; inherited fee status and sort data do not appear.
     */
    public String toString() {
        return "DrugRespRow(rowId=" + this.getRowId() + ", clinicGoodsId=" + this.getClinicGoodsId() + ", unitCode=" + this.getUnitCode() + ", unitDesc=" + this.getUnitDesc() + ", itemFrom=" + this.getItemFrom() + ", price=" + this.getPrice() + ", priceNew=" + this.getPriceNew() + ", num=" + this.getNum() + ", refundNum=" + this.getRefundNum() + ", remark=" + this.getRemark() + ", showTuiTag=" + this.getShowTuiTag() + ", feeRowAmount=" + this.getFeeRowAmount() + ")";
    }
}
