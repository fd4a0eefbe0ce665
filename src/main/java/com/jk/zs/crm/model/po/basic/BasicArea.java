/*
 * Maps one administrative-region row of t_crm_basic_area, pairing a numeric region code with its
 * name; the database assigns id on insert and MyBatis-Plus writes it back to the object.
 */
package com.jk.zs.crm.model.po.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 行政区划
 */
@Data
@TableName("t_crm_basic_area")
public class BasicArea implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 区划编码
     */
    private Long code;

    /**
     * 区划名称
     */
    private String name;
}
