package com.jk.zs.crm.model.dto.member;

import lombok.Data;

/**
 * app端会员信息
 */
@Data
public class AppMemberRespDTO {
}
