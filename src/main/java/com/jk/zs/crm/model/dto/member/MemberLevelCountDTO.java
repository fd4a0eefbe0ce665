package com.jk.zs.crm.model.dto.member;

import lombok.Data;

/**
 * 会员等级会员数量Dto
 */
@Data
public class MemberLevelCountDTO {
    /**
     * 等级id
     */
    private Long memberLevelId;

    /**
     * 会员数量
     */
    private Long memberCount;
}
