/*
 * Maps a clinic's member level in t_crm_member_level, with the points needed to reach it and
 * whether members move up automatically. PageQueryMemberLevelRespDTO has the same id, name,
 * requiredPoints and autoUpgradeConfig, so a ModelMapper copy fills all four by name.
 */
package com.jk.zs.crm.model.po.member;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;


/**
 * <p>
 * 会员等级
 * </p>
 */
@Data
@TableName("t_crm_member_level")
public class MemberLevel implements Serializable {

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
     * 等级名称
     */
    private String name;

    /**
     * 所需积分
     */
    private Integer requiredPoints;

    /**
     * 是否自动升级配置(1.是,0.否)
     */
    private Integer autoUpgradeConfig;

    /**
     * 是否删除(1.是,0.否)
     */
    private Integer isDelete;
}
