/*
 * Holds one platform login's identifiers and login type, with Lombok-generated accessors, builder
 * and constructors.
 */
package com.jk.zs.crm.model.dto.user;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PlatformLoginUserDTO {
    private String appId; // 微信公众号或小程序的outerAppId,本系统的中台appid
    private String phone; // 手机
    private String openId;  // openId
    private String unionId; // unionId，可能没有
    private Integer loginType; //登录类型

    /**
     * E.g. appId a1 and phone 138 give a1_138; a null field becomes the text null.
     */
    public String getLoginName(){
        return appId+"_"+phone;
    }

}
