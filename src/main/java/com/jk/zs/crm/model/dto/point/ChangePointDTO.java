/*
 * Carries a patient point change at a clinic, with operator details, remark and related trade bill
 * or refund ids.
 */
package com.jk.zs.crm.model.dto.point;

import lombok.Data;

@Data
public class ChangePointDTO {
    private Integer optionType;

    private Long operatorId;

    private String operator;

    private String remark;

    private Long clinicId;

    private Integer changePoint;

    private Long patientId;

    private Long tradeBillId;

    private Long tradeRefundId;
}
