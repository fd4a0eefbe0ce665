/*
 * Defines the lock key for creating mobile clinic configuration.
 */
package com.jk.zs.crm.constant.mobile;

public class MobileClinicConstant {

    /**
     * 新建诊所配置锁
     */
    public static final String CREATE_CONFIG_LOCK = "mobileClinicCreateConfig";

}
