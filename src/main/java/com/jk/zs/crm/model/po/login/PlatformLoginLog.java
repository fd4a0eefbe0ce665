/*
 * Maps one login record of t_crm_platform_login_log: which platform user logged in, with a phone
 * number, and when. Its createTime is a java.util.Date, unlike the LocalDateTime used by the
 * member tables.
 */
package com.jk.zs.crm.model.po.login;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 平台登录日志
 */
@Data
@TableName("t_crm_platform_login_log")
public class PlatformLoginLog implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 平台用户id
     */
    private Long platformUserId;


    /**
     * 手机
     */
    private String phone;




    /**
     * 创建时间
     */
    private Date createTime;
}
