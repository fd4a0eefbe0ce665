/*
 * Maps a link row of t_crm_crowd_label tying one label to one crowd group within a clinic; since
 * each row carries a single labelId, a crowd defined by several labels needs one row per label,
 * each with its label group number.
 */
package com.jk.zs.crm.model.po.crowd;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 人群标签关联
 */
@Data
@TableName("t_crm_crowd_label")
public class CrmCrowdLabel implements Serializable {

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
     * 分群ID
     */
    private Long crowdGroupId;

    /**
     * 标签ID
     */
    private Long labelId;

    /**
     * 标签组序号
     */
    private Integer labelGroupNo;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;
}
