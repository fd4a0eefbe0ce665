/*
 * Maps a clinic's label group in t_crm_label_group. Groups nest through parentId, where a value
 * above zero points to the parent group; labels name their group through CrmLabel.labelGroupId.
 */
package com.jk.zs.crm.model.po.label;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 标签组
 */
@Data
@TableName("t_crm_label_group")
public class CrmLabelGroup implements Serializable {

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
     * 标签组名称
     */
    private String groupName;

    /**
     * 父标签组ID(大于0即为子标签组)
     */
    private Long parentId;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;
}
