package com.jk.zs.crm.model.dto.member;

import lombok.Data;

/**
 * 分页查询会员等级出参
 */
@Data
public class PageQueryMemberLevelRespDTO {
}
