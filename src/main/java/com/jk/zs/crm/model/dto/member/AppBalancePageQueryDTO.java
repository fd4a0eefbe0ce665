package com.jk.zs.crm.model.dto.member;

import lombok.Data;

/**
 * app分页查询余额流水入参
 */
@Data
public class AppBalancePageQueryDTO {

    /**
     * 会员id
     */
    private Long memberId;

    /**
     * 诊所ID
     */
    private Long clinicId;
}
