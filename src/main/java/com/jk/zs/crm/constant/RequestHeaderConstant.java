/*
 * Header names carrying the channel identifier and the clinic id.
 */
package com.jk.zs.crm.constant;

public class RequestHeaderConstant {
    /** 渠道标识 */
    public static final String APP_ID = "app_id";

    /** 诊所id */
    public static final String CLINIC_ID = "clinic_id";

}
