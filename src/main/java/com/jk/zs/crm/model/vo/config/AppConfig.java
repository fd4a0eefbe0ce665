/*
 * Reads only the id, appId and appType columns as a MyBatis-Plus entity, with the id generated by
 * the database.
 */
package com.jk.zs.crm.model.vo.config;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 应用配置, 与AppMpMiniConfig同表(t_crm_app_config)的应用id视图
 */
@Data
@TableName("t_crm_app_config")
public class AppConfig implements Serializable {

    /**
     * Fixed serialization version; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 应用id
     */
    private String appId;

    /**
     * 应用类型
     */
    private Integer appType;
}
