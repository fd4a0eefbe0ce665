/*
 * Maps one row of t_crm_platform_user, which ties an appId and phone to an openId and unionId. The
 * database generates the id (IdType.AUTO), and Lombok @Data supplies the accessors.
 */
package com.jk.zs.crm.model.po.user;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 平台用户
 */
@Data
@TableName("t_crm_platform_user")
public class PlatformUser implements Serializable {

    /**
     * Fixed serialization version; changing it breaks deserializing instances serialized under the
     * old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 应用id(微信公众号或小程序的outerAppId)
     */
    private String appId;

    /**
     * 手机
     */
    private String phone;

    /**
     * openId
     */
    private String openId;

    /**
     * unionId
     */
    private String unionId;
}
