/*
 * Carries a user id paired with an official-account open id.
 */
package com.jk.zs.crm.model.vo.user;

import lombok.Data;

@Data
public class PlatformUserAndWxMpVO {

    /**
     * 用户id
     */
    private Long id;

    /**
     * 微信公众号open_id
     */
    private String mpOpenid;
}
