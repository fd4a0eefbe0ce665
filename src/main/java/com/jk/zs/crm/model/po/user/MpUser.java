/*
 * Maps one row of t_crm_mp_user as a MyBatis-Plus entity that pairs an mpOpenid with a unionId,
 * plus timestamps. The database assigns the id on insert, and Lombok supplies the accessors.
 */
package com.jk.zs.crm.model.po.user;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 公众号用户信息
 */
@Data
@TableName("t_crm_mp_user")
public class MpUser implements Serializable {

    /**
     * Fixed serialization version; changing it breaks deserializing instances stored under the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 公众号openId
     */
    private String mpOpenid;

    /**
     * unionId
     */
    private String unionId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;
}
