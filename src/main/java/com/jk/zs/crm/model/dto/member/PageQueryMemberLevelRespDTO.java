package com.jk.zs.crm.model.dto.member;

import lombok.Data;

/**
 * 分页查询会员等级出参
 */
@Data
public class PageQueryMemberLevelRespDTO {

    /**
     * 会员等级id
     */
    private Long id;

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
}
