/*
 * Response model for one drug row of an injection prescription, combining the dose, skin-test
 * state, the latest catalog data, the price and quantities, and the fee status. Lombok @Data
 * generates the accessors, and the Jackson annotations choose how decimals and ids are written.
 * The got-prefixed methods work out the row amount as price times quantity times dose count, cut
 * down to two decimals.
 */
package com.jk.zs.crm.repository.facade.patient.response.record;

import cn.hutool.core.util.NumberUtil;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.jk.zs.crm.config.DecimalPriceSerializer;
import com.jk.zs.crm.config.DecimalSerializer;
import com.jk.zs.crm.config.DecimalTruncateSerializer;
import com.jk.zs.crm.constant.patient.FeeRowDsEnum;
import com.jk.zs.crm.constant.patient.ItemFromEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 诊疗处方的药品信息
 */
@ApiModel("注射处方-药品信息-出参")
@Data
public class InjectionDrugResp {

    @ApiModelProperty("皮试类型 dermalTest:皮试、renew:续用、free:免试，参考枚举 DermalTestTypeEnum")
    String drugDermalTestType;
    @ApiModelProperty("单次用量")
    BigDecimal singleDose;
    @ApiModelProperty(" 单次用量单位-编码")
    String singleUnitCode;
    @ApiModelProperty("单次用量单位-描述")
    String singleUnitDesc;

    // 返回的字段
    @ApiModelProperty("药品名")
    private String genericName;

    @ApiModelProperty("药品商品名")
    private String goodsName;


    @ApiModelProperty("规格")
    private String spec;
    @ApiModelProperty("皮试结果 negative:阴性 positive:阳性，参考枚举 DermalTestResultEnum")
    private String drugDermalTestResult;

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

    @ApiModelProperty("[最新]是否启用，1是/0否，否即禁用或不可售")
    int enabled;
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
    @ApiModelProperty("[最新]中药计量计价单位-编码")
    String priceUnit;
    @ApiModelProperty("[最新]中药计量计价单位-名称")
    String priceUnitName;
    @ApiModelProperty("[最新]显示库存")
    String goodsStock;
    @ApiModelProperty("[最新]厂家")
    String manufacturer;
    @ApiModelProperty("[最新]剂型")
    String dosageFormType;
    @ApiModelProperty("[最新]效期-即将废弃，使用下面的新的参数名(应要)")
    @Deprecated
    String expireDay;
    @ApiModelProperty("[最新]效期")
    String expirationDate;
    /**
     * Long ids are written as JSON strings, so JavaScript clients that read numbers as doubles do
     * not lose digits on large ids.
     */
    @ApiModelProperty("诊疗项目或商品行唯一id,在编辑时必传,未传则视为新增")
    @JsonSerialize(using = ToStringSerializer.class)
    Long rowId;
    @ApiModelProperty("诊所商品id")
    @JsonSerialize(using = ToStringSerializer.class)
    Long clinicGoodsId;

    @ApiModelProperty("单位-编码")
    String unitCode;
    @ApiModelProperty("单位-描述")
    String unitDesc;

    @ApiModelProperty("项目数据来源 （clinicItem:表示诊疗项目基础数据,传 clinicGoods:表示诊疗商品）")
    String itemFrom = ItemFromEnum.clinicGoods.name();

    /**
     * Unlike priceNew, this price depends on the fee status: a pending row carries the latest
     * price and a charged row carries the price snapshot, so gotFeeRowAmount reflects what was
     * actually billed.
     */
    @ApiModelProperty("药品价格，根据收费状态和单位计算好的，如果是待收是最新的价格，如果是已收则是价格快照")
    @JsonSerialize(using = DecimalPriceSerializer.class)
    BigDecimal price;
    @ApiModelProperty("药品最新价格,和收费状态无关，只和单位有关")
    @JsonSerialize(using = DecimalPriceSerializer.class)
    BigDecimal priceNew;

    @ApiModelProperty("数量")
    Integer num;
    @ApiModelProperty("退费数量,针对中西成药或输注处方指药品的退费数量，针对中药处方指药品所属的处方的退费剂数")
    Integer refundNum;

    @ApiModelProperty("备注")
    String remark;

    @ApiModelProperty("是否显示'退'标签'，1是0否")
    int showTuiTag;

    @JsonSerialize(using = DecimalTruncateSerializer.class)
    @ApiModelProperty("收费行金额小计算，即应收原价即单价乘以数量, 目前仅在诊疗记录复制模块用到此属性")
    BigDecimal feeRowAmount;

    @ApiModelProperty("商品行的收费状态 1000:待收,1001:已收费,1002:关闭,1003:已退费,1004:已退单")
    String feeBillStatus;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long sort;


    /**
     * Defaults to yes unless the caller sets another value.
     */
    FeeRowDsEnum feeRowDs=FeeRowDsEnum.yes;


    /**
     * Single-dose amount, the same as calling gotFeeRowAmount(1).
     */
    public BigDecimal gotFeeRowAmount() {
        return gotFeeRowAmount(1);
    }

    /**
     * The amount is price times the quantity from gotGenericNum times doseNum, then cut (not
     * rounded) to two decimals, so it never exceeds the exact product; for example price 3.335,
     * num 3 and doseNum 1 give 10.005, which becomes 10.00.
     */
    public BigDecimal gotFeeRowAmount(int doseNum) {
        BigDecimal amount = NumberUtil.mul(getPrice(), gotGenericNum(), doseNum);
        amount = amount.setScale(2, RoundingMode.DOWN);
        return amount;
    }


    /**
     * A TCM quantity wins when present; otherwise num is converted through its string form, and a
     * missing num counts as zero, so the row amount becomes zero instead of failing.
     */
    public BigDecimal gotGenericNum() {
        if (getTcmNum() != null) {
            return getTcmNum();
        }
        if (getNum() != null) {
            return new BigDecimal(String.valueOf(getNum()));
        }
        return BigDecimal.ZERO;
    }

    /**
     * Always null here, so gotGenericNum always falls through to num for this class.
     */
    public BigDecimal getTcmNum() {
        return null;
    }
}
