/*
 * Holds the fee summary of a prescription in a medical-record response: the amount receivable, the
 * amount received and the amount refunded. All three start at zero. fillReceivedAndRefundAmount
 * sets the received and refunded figures, turning null into zero.
 * receivableAmountPlusProcessingFee adds a processing fee on top of whatever receivable amount is
 * already stored. Each amount is written to JSON through DecimalTruncateSerializer.
 */
package com.jk.zs.crm.repository.facade.patient.response.record;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jk.zs.crm.config.DecimalTruncateSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Optional;

public class MedicalRecordRxFeeResponse
        implements Serializable {
    @JsonSerialize(using = DecimalTruncateSerializer.class)
    @ApiModelProperty("应收金额")
    BigDecimal receivableAmount = BigDecimal.ZERO;
    @JsonSerialize(using = DecimalTruncateSerializer.class)
    @ApiModelProperty("已收金额")
    BigDecimal receivedAmount = BigDecimal.ZERO;
    @JsonSerialize(using = DecimalTruncateSerializer.class)
    @ApiModelProperty("退费金额")
    BigDecimal refundAmount = BigDecimal.ZERO;

    /**
     * Replaces both values rather than adding to them. A null argument becomes zero, so neither
     * field is null after this call.
     */
    public void fillReceivedAndRefundAmount(BigDecimal receivedAmount, BigDecimal refundAmount) {
        this.receivedAmount = Optional.ofNullable(receivedAmount).orElse(BigDecimal.ZERO);
        this.refundAmount = Optional.ofNullable(refundAmount).orElse(BigDecimal.ZERO);
    }

    /**
     * Adds to the current total on each call, so calling it twice adds the fee twice; a null fee
     * adds zero. Example: a receivable of 100.00 plus a fee of 12.5 gives 112.50, because the sum
     * takes the larger scale of the two. receivableAmount must be non-null beforehand; after
     * setReceivableAmount(null) this call throws NullPointerException.
     */
    public void receivableAmountPlusProcessingFee(BigDecimal processingFeeShouldPaid) {
        this.receivableAmount = this.receivableAmount.add(Optional.ofNullable(processingFeeShouldPaid).orElse(BigDecimal.ZERO));
    }

    public BigDecimal getReceivableAmount() {
        return this.receivableAmount;
    }

    public BigDecimal getReceivedAmount() {
        return this.receivedAmount;
    }

    public BigDecimal getRefundAmount() {
        return this.refundAmount;
    }

    /**
     * The plain setters store null as given and bypass the zero defaulting done by the two methods
     * above.
     */
    public void setReceivableAmount(BigDecimal receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public void setReceivedAmount(BigDecimal receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * Compares the three amounts with BigDecimal.equals, which also checks scale, so amounts of 0
     * and 0.00 make two responses unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MedicalRecordRxFeeResponse)) return false;
        final MedicalRecordRxFeeResponse other = (MedicalRecordRxFeeResponse) o;
        if (!other.canEqual(this)) return false;
        final Object this$receivableAmount = this.getReceivableAmount();
        final Object other$receivableAmount = other.getReceivableAmount();
        if (this$receivableAmount == null ? other$receivableAmount != null : !this$receivableAmount.equals(other$receivableAmount))
            return false;
        final Object this$receivedAmount = this.getReceivedAmount();
        final Object other$receivedAmount = other.getReceivedAmount();
        if (this$receivedAmount == null ? other$receivedAmount != null : !this$receivedAmount.equals(other$receivedAmount))
            return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MedicalRecordRxFeeResponse;
    }

    /**
     * Uses the same three amounts as equals. BigDecimal hashes are scale-sensitive too, so 0 and
     * 0.00 usually hash differently.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $receivableAmount = this.getReceivableAmount();
        result = result * PRIME + ($receivableAmount == null ? 43 : $receivableAmount.hashCode());
        final Object $receivedAmount = this.getReceivedAmount();
        result = result * PRIME + ($receivedAmount == null ? 43 : $receivedAmount.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        return result;
    }

    public String toString() {
        return "MedicalRecordRxFeeResponse(receivableAmount=" + this.getReceivableAmount() + ", receivedAmount=" + this.getReceivedAmount() + ", refundAmount=" + this.getRefundAmount() + ")";
    }
}
