package com.jk.zs.crm.model.dto.member;

import lombok.Data;

/**
 * 会员账户信息
 */
@Data
public class MemberAccountDTO {
}
