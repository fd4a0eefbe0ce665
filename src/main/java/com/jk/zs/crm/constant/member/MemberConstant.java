/*
 * Collects member defaults and lock keys: a default level id of -1 with its display name, lock
 * names for auto-upgrade configuration and membership upgrade, an enabled-status value of 1, and a
 * CLOUD string.
 */
package com.jk.zs.crm.constant.member;

public class MemberConstant {

    /**
     * 默认会员等级
     */
    public static final Long DEFAULT_MEMBER_LEVEL = -1L;

    /**
     * 默认会员等级名称
     */
    public static final String DEFAULT_MEMBER_LEVEL_NAME = "普通患者";
    /**
     * 会员自动升级配置
     */
    public static final String AUTO_UPGRADE_CONFIG_LOCK = "memberAutoUpgradeConfig";

    /**
     * 会员升级锁
     */
    public static final String UPGRADE_MEMBERSHIP_LOCK = "upgradeMembership";

    /**
     * 启用自动升级配置
     */
    public static final Integer ENABLE_AUTO_UPGRADE_CONFIG_STATUS = 1;

    public static final String CLOUD = "CLOUD";
}
