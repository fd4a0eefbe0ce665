/*
 * Maps a row of t_crm_basic_config, a configuration entry whose text content is told apart by an
 * integer type; the database assigns id on insert and MyBatis-Plus copies it back to the object.
 */
package com.jk.zs.crm.model.po.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 基础配置
 */
@Data
@TableName("t_crm_basic_config")
public class BasicConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 配置类型
     */
    private Integer type;

    /**
     * 配置内容
     */
    private String content;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;
}
