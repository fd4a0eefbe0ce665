/*
 * Prescription row response that derives its fee status, display flag and receivable amount from
 * its drug lines. The base class returns no drugs and a dose count of one, so subclasses supply
 * them by overriding getDrugs and gotDoseNum, and getRxFeeStatus, gotFeeRowDs and
 * gotReceivableAmount all read through those overrides.
 */
package com.jk.zs.crm.model.dto.patient;

import cn.hutool.core.util.NumberUtil;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.jk.zs.crm.constant.patient.BillFeeStatusEnum;
import com.jk.zs.crm.constant.patient.FeeRowDsEnum;
import com.jk.zs.crm.constant.patient.RxFeeStatusEnum;
import com.jk.zs.crm.repository.facade.patient.response.record.MedicalRecordRxFeeResponse;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Positive;

@Data
public class RxRespRow extends RowSortable {
    @Positive(message = "处方行的唯一id-参数不合法")
    @ApiModelProperty("处方行的唯一id,在编辑时必传,未传则视为新增")
    @JsonSerialize(using= ToStringSerializer.class)
    Long rowId;

    @ApiModelProperty("处方行收费状态：feeReceived:已收费,feePartReceived:部分收费,feeRefunded:已退费,feeToReceive:待收[标签不显示],billRefunded:已退单")
    String rxFeeStatus;

    @ApiModelProperty("处方行金额对象")
    MedicalRecordRxFeeResponse rxFeeAmount = new MedicalRecordRxFeeResponse();

    /**
     * 默认没有药品行
     */
    public List<? extends DrugDetailLatestAttrDTO> getDrugs(){
        return new ArrayList<>();
    }

    /**
     * The Lombok setter still writes the rxFeeStatus field, but this getter never reads it and
     * recomputes the status from getDrugs each call.
     */
    public String getRxFeeStatus() {
        return FeeRowDTO.gotRxFeeStatusEnum(getDrugs()).name();
    }

    /**
     * Only a feeToReceive status gives yes; any other status gives no.
     */
    public FeeRowDsEnum gotFeeRowDs() {
        return RxFeeStatusEnum.valueOf(getRxFeeStatus()).equals(RxFeeStatusEnum.feeToReceive) ? FeeRowDsEnum.yes : FeeRowDsEnum.no;
    }

    /**
     * 获取某条处方记录的应收金额,每行金额保留两位小数(舍去)
     */
    public BigDecimal gotReceivableAmount() {
        // Drugs whose bill status is not receivable are skipped, and an empty drug list gives
        // zero.
        BigDecimal total = getDrugs().stream()
                .filter(b -> BillFeeStatusEnum.isFeeReceivable(b.getFeeBillStatus()))
                .map(b -> {
                    BigDecimal amount = NumberUtil.mul(b.getPrice(), b.gotGenericNum(), gotDoseNum());
                    // Each line is truncated to two decimals before summing, e.g. price 1.235 × 2
                    // × 1 = 2.470 gives 2.47, and 0.339 × 1 × 1 gives 0.33.
                    amount = amount.setScale(2, RoundingMode.DOWN);
                    return amount;
                })
                .reduce(BigDecimal.ZERO,BigDecimal::add);
        return total;
    }

    /**
     * Default multiplier of one used in the receivable amount.
     */
    public int gotDoseNum() {
        return 1;
    }
}
