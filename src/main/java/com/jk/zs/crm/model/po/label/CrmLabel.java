/*
 * Maps a label of t_crm_label, owned by one clinic and filed under one label group through
 * labelGroupId, with an integer labelType. The id comes from the database's auto-increment and is
 * set back on the entity after insert.
 */
package com.jk.zs.crm.model.po.label;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 标签
 */
@Data
@TableName("t_crm_label")
public class CrmLabel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 诊所ID
     */
    private Long clinicId;

    /**
     * 标签组ID
     */
    private Long labelGroupId;

    /**
     * 标签名称
     */
    private String labelName;

    /**
     * 标签类型
     */
    private Integer labelType;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;
}
