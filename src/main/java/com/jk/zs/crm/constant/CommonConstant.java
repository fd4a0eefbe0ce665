/*
 * Holds shared constants: flag values for logical deletion and enablement, a separator for client
 * and user ids, an environment name and a service name, WeChat event types, mini-program link
 * fragments and the list of municipalities. Nothing is computed; the class is only a namespace of
 * static fields. MUNICIPALITY comes from Arrays.asList, so adding or removing elements throws
 * UnsupportedOperationException.
 */
package com.jk.zs.crm.constant;

import java.util.Arrays;
import java.util.List;

public class CommonConstant {

    /** =============== 逻辑删除状态 =============== */
    public static final Integer DELETED = 1;

    /**
     * The flags are Integer objects, so compare them with equals against database values.
     */
    public static final Integer UN_DELETE = 0;


    /** =============== 逻辑有效状态 =============== */
    public static final Integer ENABLE = 1;

    public static final Integer UN_ENABLE = 0;

    /** =============== 拼接client-userId的时候用到的连接符 =============== */
    public static final String CLIENT_LOGIN_USER_SEPARATOR = "_";

    /** =============== 环境常量 =============== */
    public static final String ENVIRONMENT_PROD = "PROD";

    /** =============== 服务名 =============== */
    public static final String CLIENT_SERVER_SERVICE = "zs-saas-crm-client-server";

    /** =============== 微信公众号事件 =============== */
    // 场景扫码的事件
    // 1.用户已关注时的事件推送：当用户已经关注公众号，则微信会将带场景值扫描事件推送给开发者，开发者可以依此情况为用户提供相应的服务。
    public static final String WX_MP_SCAN_EVENT = "SCAN";
    // 2.用户未关注时，进行关注后的事件推送：用户扫描带场景值二维码时，如果用户尚未关注公众号，则会引导用户关注公众号，用户关注公众号以后，开发者可以获取到其中的场景值信息
    // 关注事件
    public static final String WX_MP_SUBSCRIBE_EVENT = "subscribe";

    /** =============== 微信小程序 =============== */
    // 拉起小程序页面的路径和scene参数之间的必要连接符，二维码生成后，用户扫码后可以获取到。
    public static final String MINI_PATH_PREFIX = "pages/middle/index?target=";
    /**
     * Goes between the path (prefix plus target) and the scene value.
     */
    public static final String MINI_PARAM_PREFIX = "&scene=";

    /** =============== 直辖市 =============== */
    public static final List<String> MUNICIPALITY = Arrays.asList(
            "北京市",
            "天津市",
            "重庆市",
            "上海市");

}
