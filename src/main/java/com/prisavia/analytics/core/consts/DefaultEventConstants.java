/*
 * Holds the reserved names of built-in events and the short property keys attached to events, and
 * every value starts with "$".
 */
package com.prisavia.analytics.core.consts;

/**
 * Fields of an interface are implicitly public static final, so each value is a compile-time
 * constant that any class can reference.
 */
public interface DefaultEventConstants {

    /**
     * These are device identifier property keys.
     */
    String ANDROID_ID = "$anid";

    String OAID = "$oaid";

    String AAID = "$aaid";

    /**
     * These are event names the SDK emits itself, and AnalyticsActivityLifecycleCallback sends
     * INSTALL, APP_FOREGROUND, APP_BACKGROUND, PAGE_SHOW and PAGE_HIDE.
     */
    String INSTALL = "$install";

    String APP_FOREGROUND = "$app_foreground";

    String APP_BACKGROUND = "$app_background";

    String PAGE_SHOW = "$page_show";

    String PAGE_HIDE = "$page_hide";

    /**
     * These are account and payment event names, paired with the PAYMENT_* property keys below.
     */
    String LOGIN = "$login";

    String LOGOUT = "$logout";

    String PAYMENT = "$payment";

    /**
     * 页面名称
     */
    String PAGE_NAME = "$page";

    /**
     * 包名
     */
    String PACKAGE_NAME = "$pkg";

    /**
     * app 版本
     */
    String APP_VERSION_NAME = "$aver";

    /**
     * app 版本号
     */
    String APP_VERSION_CODE = "$avec";

    /**
     * app 平台
     */
    String APP_PLATFORM = "$aplf";

    /**
     * 设备 品牌
     */
    String BRAND = "$brnd";

    /**
     * 设备 型号
     */
    String MODEL = "$modl";

    /**
     * imei
     */
    String IMEI = "$imei";

    /**
     * 会话 id
     */
    String SESSION_ID = "$snid";

    /**
     * 渠道名
     */
    String CHANNEL_NAME = "$chnl";

    String TG_PLATFORM_ID = "$tplf";

    /**
     * 系统版本
     */
    String OS_VERSION = "$osv";

    /**
     * 页面使用时长
     */
    String PAGE_USED_TIME = "$put";

    /**
     * 应用使用时长
     */
    String APP_USED_TIME = "$aput";

    /**
     * 支付订单号
     */
    String PAYMENT_ORDER_NO = "$pmon";

    /**
     * 支付金额
     */
    String PAYMENT_AMOUNT = "$pamt";

    /**
     * 支付币种
     */
    String PAYMENT_CURRENCY = "$pcur";

    /**
     * 支付方式
     */
    String PAYMENT_METHOD = "$pmtd";

    /**
     * 商品名称
     */
    String PAYMENT_ITEM_NAME = "$pitem";

    /**
     * 国家
     */
    String COUNTRY = "$ctry";

    /**
     * 城市
     */
    String CITY = "$city";
}
