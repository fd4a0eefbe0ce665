/*
 * Maps a data-dictionary row of t_crm_dict, holding a code, a display name and a value, all as
 * strings; the id is generated by the database on insert.
 */
package com.jk.zs.crm.model.po.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 数据字典
 */
@Data
@TableName("t_crm_dict")
public class Dict implements Serializable {

    /**
     * Fixed serial version keeps serialized instances compatible across compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 字典编码
     */
    private String dictCode;

    /**
     * 字典名称
     */
    private String dictName;

    /**
     * 字典值
     */
    private String dictValue;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;
}
