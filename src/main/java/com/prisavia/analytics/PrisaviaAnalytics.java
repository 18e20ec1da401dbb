/*
 * Public contract for recording analytics (general events, ad events, page show/hide and
 * payments), with getInstance() returning the single PrisaviaAnalyticsImpl. The currency and
 * payment constants are values meant for the pcur and pmtd arguments of trackPay.
 */
package com.prisavia.analytics;

import com.prisavia.analytics.core.PrisaviaAnalyticsImpl;

import java.util.Map;

/**
 * 详见: {@link PrisaviaAnalyticsImpl}
 */
public interface PrisaviaAnalytics {

    String CURRENCY_CNY = "CNY";
    String CURRENCY_USD = "USD";

    String PAYMENT_ALIPAY = "alipay";
    String PAYMENT_WECHAT = "wechat";
    String PAYMENT_GOOGLE = "google";

    void enableDebugWindow(boolean val);

    /**
     * 当有新广告事件时，上报的入口
     */
    void trackAdEvent(AdEvent event);

    /**
     * 当有新通用事件时，上报的入口
     */
    void trackEvent(String event, Map<String, Object> properties);

    /**
     * The implementation drops the call when page is empty or put is zero or negative.
     */
    void trackPageHide(String page, long put);

    void trackPageShow(String page);

    void trackPay(String pitem, String pmon, String pcur,
                  int pamt, String pmtd);

    void trackEvent(String event);

    /**
     * 获取单例
     */
    static PrisaviaAnalytics getInstance() {
        return PrisaviaAnalyticsImpl.getInstance();
    }
}
