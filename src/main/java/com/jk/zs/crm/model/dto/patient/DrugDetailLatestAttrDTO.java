/*
 * Holds the current ("latest") sale attributes of a drug, such as prices, package and dose units,
 * stock, maker, dosage form and expiry, on top of the fields inherited from DrugRespRow. Jackson
 * serializes the object through its getters, and the two prices and the dose pass through custom
 * decimal serializers. Each field is written and read only through its own plain setter and
 * getter, and no method derives one field from another.
 */
package com.jk.zs.crm.model.dto.patient;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jk.zs.crm.config.DecimalPriceSerializer;
import com.jk.zs.crm.config.DecimalSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class DrugDetailLatestAttrDTO extends DrugRespRow {
    /**
     * Uses the price serializer, as retailPrice does, while doseNum uses the general
     * DecimalSerializer, so changing one annotation leaves the others as they are.
     */
    @JsonSerialize(using = DecimalPriceSerializer.class)
    @ApiModelProperty("[最新]销售价")
    BigDecimal salesPrice;
    @ApiModelProperty("[最新]包装单位")
    String packageUnit;
    @ApiModelProperty("[最新]包装单位名称")
    String packageUnitName;
    @ApiModelProperty("[最新]拆零价")
    @JsonSerialize(using = DecimalPriceSerializer.class)
    BigDecimal retailPrice;
    @ApiModelProperty("[最新]最小单位")
    String minPackageUnit;
    @ApiModelProperty("[最新]最小单位名称")
    String minPackageUnitName;
    /**
     * Is a primitive int, so a row that never sets it reads 0, which by the documented 1/0 meaning
     * counts as disabled or not for sale.
     */
    @ApiModelProperty("[最新]是否启用，1是/0否，否即禁用或不可售")
    int enabled;
    /**
     * Is boxed, so unlike enabled it stays null when never set, and any caller that unboxes it
     * must handle that.
     */
    @ApiModelProperty("[最新]是否可拆零")
    Boolean canRetail;
    @ApiModelProperty("[最新]剂量")
    @JsonSerialize(using = DecimalSerializer.class)
    BigDecimal doseNum;
    @ApiModelProperty("[最新]剂量单位")
    String doseUnit;
    @ApiModelProperty("[最新]剂量单位名称")
    String doseUnitName;
    @ApiModelProperty("[最新]最小包装数量")
    Integer minPackageNum;
    @ApiModelProperty("[最新]剂型")
    String dosageFormTypeName;
    /**
     * 中药计量计价单位
     */
    @ApiModelProperty("[最新]中药计量计价单位-编码")
    String priceUnit;
    @ApiModelProperty("[最新]中药计量计价单位-名称")
    String priceUnitName;
    /**
     * Stock is a display string, not a number, so it cannot be summed or compared numerically as
     * it stands.
     */
    @ApiModelProperty("[最新]显示库存")
    String goodsStock;
    @ApiModelProperty("[最新]厂家")
    String manufacturer;
    @ApiModelProperty("[最新]剂型")
    String dosageFormType;
    /**
     * 效期
     */
    @Deprecated
    @ApiModelProperty("[最新]效期-即将废弃，使用下面的新的参数名(应要)")
    String expireDay;
    @ApiModelProperty("[最新]效期")
    String expirationDate;

    public BigDecimal getSalesPrice() {
        return salesPrice;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public String getPackageUnitName() {
        return packageUnitName;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public String getMinPackageUnit() {
        return minPackageUnit;
    }

    public String getMinPackageUnitName() {
        return minPackageUnitName;
    }

    public int getEnabled() {
        return enabled;
    }

    public Boolean getCanRetail() {
        return canRetail;
    }

    public BigDecimal getDoseNum() {
        return doseNum;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public String getDoseUnitName() {
        return doseUnitName;
    }

    public Integer getMinPackageNum() {
        return minPackageNum;
    }

    public String getDosageFormTypeName() {
        return dosageFormTypeName;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getPriceUnitName() {
        return priceUnitName;
    }

    public String getGoodsStock() {
        return goodsStock;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getDosageFormType() {
        return dosageFormType;
    }

    /**
     * Returns only expireDay and is never filled from expirationDate, so clients still reading the
     * old name get only what setExpireDay stored.
     */
    @Deprecated
    public String getExpireDay() {
        return expireDay;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setSalesPrice(BigDecimal salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public void setPackageUnitName(String packageUnitName) {
        this.packageUnitName = packageUnitName;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setMinPackageUnit(String minPackageUnit) {
        this.minPackageUnit = minPackageUnit;
    }

    public void setMinPackageUnitName(String minPackageUnitName) {
        this.minPackageUnitName = minPackageUnitName;
    }

    /**
     * Accepts any int; nothing here limits the value to the documented 1 or 0.
     */
    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setCanRetail(Boolean canRetail) {
        this.canRetail = canRetail;
    }

    public void setDoseNum(BigDecimal doseNum) {
        this.doseNum = doseNum;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public void setDoseUnitName(String doseUnitName) {
        this.doseUnitName = doseUnitName;
    }

    public void setMinPackageNum(Integer minPackageNum) {
        this.minPackageNum = minPackageNum;
    }

    public void setDosageFormTypeName(String dosageFormTypeName) {
        this.dosageFormTypeName = dosageFormTypeName;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setPriceUnitName(String priceUnitName) {
        this.priceUnitName = priceUnitName;
    }

    public void setGoodsStock(String goodsStock) {
        this.goodsStock = goodsStock;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setDosageFormType(String dosageFormType) {
        this.dosageFormType = dosageFormType;
    }

    /**
     * Sets only the deprecated field; the two expiry fields are stored separately, so a producer
     * must also call setExpirationDate for clients that use the new name.
     */
    @Deprecated
    public void setExpireDay(String expireDay) {
        this.expireDay = expireDay;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
