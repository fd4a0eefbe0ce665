/*
 * Maps a crowd group of t_crm_crowd_group, scoped to one clinic. Groups form a tree through
 * parentId: a value above zero names the parent group, so a top-level group holds zero or less.
 */
package com.jk.zs.crm.model.po.crowd;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 人群分组
 */
@Data
@TableName("t_crm_crowd_group")
public class CrmCrowdGroup implements Serializable {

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
     * 分群名称
     */
    private String groupName;

    /**
     * 父分群ID(大于0即为子分群)
     */
    private Long parentId;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;
}
