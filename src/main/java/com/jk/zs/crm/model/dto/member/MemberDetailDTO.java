package com.jk.zs.crm.model.dto.member;

import lombok.Data;

/**
 * 会员详情
 */
@Data
public class MemberDetailDTO {
}
