package com.jk.zs.crm.model.dto.member;

import lombok.Data;

/**
 * app分页查询余额流水入参
 */
@Data
public class AppBalancePageQueryDTO {
}
