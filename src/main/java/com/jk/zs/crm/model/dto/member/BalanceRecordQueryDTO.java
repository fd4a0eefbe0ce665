/*
 * Carries the member and clinic IDs that select balance records.
 */
package com.jk.zs.crm.model.dto.member;

import lombok.Data;

@Data
public class BalanceRecordQueryDTO {

    /**
     * 会员id
     */
    private Long memberId;

    /**
     * 诊所ID
     */
    private Long clinicId;
}
