/*
 * Pairs a member ID with its member level's ID and display name.
 */
package com.jk.zs.crm.model.dto.member;

import lombok.Data;

@Data
public class MemberInfoDTO {

    private Long memberId;

    private Long memberLevelId;

    private String memberLevelName;
}
