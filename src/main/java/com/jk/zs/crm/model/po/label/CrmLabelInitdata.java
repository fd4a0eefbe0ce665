/*
 * Maps a row of t_crm_label_initdata, a seed label described by group name and label name as plain
 * text rather than ids; unlike the clinic label tables it carries no clinic id and no delete flag.
 */
package com.jk.zs.crm.model.po.label;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 标签初始化数据
 */
@Data
@TableName("t_crm_label_initdata")
public class CrmLabelInitdata implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 标签组名称
     */
    private String groupName;

    /**
     * 标签名称
     */
    private String labelName;

    /**
     * 标签类型
     */
    private Integer labelType;
}
