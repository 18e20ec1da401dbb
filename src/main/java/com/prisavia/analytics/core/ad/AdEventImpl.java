/*
 * Wraps an ad event name and its property map so that a single report call hands the event to the
 * shared analytics instance. The names "$ad_sdk_error" and "$ad_sdk_risk" are built with event
 * type 2 and go through trackEvent. Every other name is built with type 1 and goes through
 * trackImmediateEvent. The string constants are the property keys that callers put into the map.
 */
package com.prisavia.analytics.core.ad;

import com.prisavia.analytics.AdEvent;
import com.prisavia.analytics.core.PrisaviaAnalyticsImpl;
import com.prisavia.analytics.core.report.db.EventBean;

import java.util.Map;
import java.util.Objects;

public class AdEventImpl implements AdEvent {

    // 事件名称
    private final String event;

    // 事件属性
    private final Map<String, Object> properties;

    /**
     * These are the keys callers use in the properties map. The map reference is passed unchanged
     * to createEventBean, so only the caller and the receiving side give these names meaning.
     */
    public static final String TRACE_ID = "$adTraceId";
    public static final String ECPM = "$adEcpm";
    public static final String POSITION_ID = "$adPositionId";
    public static final String AD_TYPE = "$adType";
    public static final String AD_FUNC_ID = "$adFuncId";
    public static final String AD_H5 = "$adH5";
    public static final String AD_NAME = "$adName";
    public static final String AD_PACKAGE = "$adPackage";
    public static final String AD_VERSION = "$adVersion";
    public static final String AD_DESC = "$adDesc";
    public static final String AD_ICON = "$adIcon";
    public static final String AD_QUICK_APP = "$adQuickApp";
    public static final String AD_DEVELOPER = "$adDeveloper";
    public static final String AD_DEEP_LINK = "$adDeepLink";
    public static final String AD_DOWNLOAD_URL = "$adDownloadUrl";
    public static final String AD_PLATFORM = "$adPlatform";
    public static final String REAL_POSITION_ID = "$adRealPositionId";
    public static final String REAL_PLATFORM = "$adRealPlatform";
    public static final String REQUEST_ID = "$adRequestId";

    /**
     * These keys carry failure details, alongside the ad keys above.
     */
    public static final String ERROR_CODE = "$adErrorCode";
    public static final String ERROR_MSG = "$adErrorMsg";

    /**
     * Only the map reference is stored, so changes the caller makes before report runs still
     * appear in the event.
     */
    public AdEventImpl(String event, Map<String, Object> properties) {
        this.event = event;
        this.properties = properties;
    }

    @Override
    public void report() {
        // Type 2 is the number EventReportHandler.getEventUrl routes to the ad SDK error endpoint,
        // and these two names are the only ones sent through trackEvent instead of the immediate
        // path.
        if (Objects.equals(event, "$ad_sdk_error") || Objects.equals(event, "$ad_sdk_risk")) {
            EventBean eventBean = PrisaviaAnalyticsImpl.createEventBean(event, properties, 2);
            PrisaviaAnalyticsImpl.getInstance().trackEvent(eventBean);
            return;
        }
        // 上报广告事件
        EventBean adEventBean = PrisaviaAnalyticsImpl.createEventBean(event, properties, 1);
        PrisaviaAnalyticsImpl.getInstance().trackImmediateEvent(adEventBean);
    }

}
