/*
 * Collects advertising event properties through a chained Builder and turns them into an AdEvent
 * whose report() sends it. Each setter stores one value under a fixed key beginning with "$ad" in
 * a HashMap and returns the same builder, so calls chain in any order. build() then passes the
 * event name and that map to AdEventImpl, which supplies report().
 */
package com.prisavia.analytics;

import com.prisavia.analytics.core.ad.AdEventImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告事件
 */
public interface AdEvent {

    /**
     * 上报该广告事件
     */
    void report();

    /**
     * 构建广告事件
     */
    class Builder {
        /**
         * Keyed by the wire property names. Calling a setter twice overwrites the earlier value,
         * and a null argument is stored as a null value rather than skipped.
         */
        private final Map<String, Object> properties;
        private final String event;

        /**
         * The event name is kept as given; no check for null or empty happens here.
         */
        public Builder(String event) {
            this.event = event;
            this.properties = new HashMap<>();
        }

        public Builder adDeepLink(String adDeepLink) {
            this.properties.put("$adDeepLink", adDeepLink);
            return this;
        }

        public Builder adDesc(String adDesc) {
            this.properties.put("$adDesc", adDesc);
            return this;
        }

        public Builder adDeveloper(String adDeveloper) {
            this.properties.put("$adDeveloper", adDeveloper);
            return this;
        }

        public Builder adDownloadUrl(String adDownloadUrl) {
            this.properties.put("$adDownloadUrl", adDownloadUrl);
            return this;
        }

        public Builder adFuncId(String adFuncId) {
            this.properties.put("$adFuncId", adFuncId);
            return this;
        }

        public Builder adH5(String adH5) {
            this.properties.put("$adH5", adH5);
            return this;
        }

        public Builder adIcon(String adIcon) {
            this.properties.put("$adIcon", adIcon);
            return this;
        }

        public Builder adName(String adName) {
            this.properties.put("$adName", adName);
            return this;
        }

        public Builder adPackage(String adPackage) {
            this.properties.put("$adPackage", adPackage);
            return this;
        }

        /**
         * The int setters (adPlatform, adType, realPlatform) store boxed Integer values, so these
         * properties are numbers, not strings.
         */
        public Builder adPlatform(int adPlatform) {
            this.properties.put("$adPlatform", adPlatform);
            return this;
        }

        public Builder adQuickApp(String adQuickApp) {
            this.properties.put("$adQuickApp", adQuickApp);
            return this;
        }

        public Builder adType(int adType) {
            this.properties.put("$adType", adType);
            return this;
        }

        public Builder adVersion(String adVersion) {
            this.properties.put("$adVersion", adVersion);
            return this;
        }

        /**
         * Passes the event name and the map as filled so far to AdEventImpl; no property is
         * required before building.
         */
        public AdEvent build() {
            return new AdEventImpl(event, properties);
        }

        /**
         * Stored under "$adEcpm", not "$ecpm", as a boxed Double.
         */
        public Builder ecpm(double ecpm) {
            this.properties.put("$adEcpm", ecpm);
            return this;
        }

        public Builder errorCode(String errorCode) {
            this.properties.put("$adErrorCode", errorCode);
            return this;
        }

        public Builder errorMsg(String errorMsg) {
            this.properties.put("$adErrorMsg", errorMsg);
            return this;
        }

        public Builder positionId(String positionId) {
            this.properties.put("$adPositionId", positionId);
            return this;
        }

        public Builder realPlatform(int realPlatform) {
            this.properties.put("$adRealPlatform", realPlatform);
            return this;
        }

        public Builder realPositionId(String realPositionId) {
            this.properties.put("$adRealPositionId", realPositionId);
            return this;
        }

        public Builder requestId(String requestId) {
            this.properties.put("$adRequestId", requestId);
            return this;
        }

        public Builder traceId(String traceId) {
            this.properties.put("$adTraceId", traceId);
            return this;
        }
    }
}
