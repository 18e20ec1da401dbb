/*
 * Batch upload body for analytics events: create wraps a list of events with a send timestamp and
 * a freshly built map of app, device and channel properties. Gson writes each field under its
 * short key. The app key and the "android" os value come from field initializers, so every
 * instance carries them without the caller supplying them.
 */
package com.prisavia.analytics.dto;

import com.prisavia.central.PrisaviaCentralParams;
import com.prisavia.compliance.PrisaviaCompliance;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class PrisaviaEventRequest {
    @SerializedName("ak")
    private final String appKey = PrisaviaCentralParams.getAppKey();

    @SerializedName("di")
    private String deviceId;

    @SerializedName("es")
    private List<PrisaviaEvent> events;

    @SerializedName("os")
    private final String os = "android";

    @SerializedName("cp")
    private Map<String, Object> commonProperties;

    /**
     * 时间戳
     */
    @SerializedName("ft")
    private long timestamp;

    /**
     * Private so that instances come only from create.
     */
    private PrisaviaEventRequest() {
    }

    /**
     * deviceId is never assigned here and stays null. appKey is read from PrisaviaCentralParams each
     * time a request object is built.
     */
    public static PrisaviaEventRequest create(List<PrisaviaEvent> events, long timestamp) {
        PrisaviaEventRequest request = new PrisaviaEventRequest();
        request.events = events;
        request.timestamp = timestamp;
        // Common properties are read anew on each call, so a batch reflects device and channel
        // values at the moment it is built, not when its events were recorded.
        request.commonProperties = createCommonProperties();
        return request;
    }

    private static Map<String, Object> createCommonProperties() {
        // HashMap accepts null values, so a device getter that returns null leaves its key in the
        // map with a null value.
        HashMap<String, Object> map = new HashMap<>(15);
        map.put("$pkg", PrisaviaCompliance.getDevices().getPackageName());
        map.put("$aplf", 1);
        map.put("$chnl", PrisaviaCentralParams.getChannel());
        map.put("$aver", PrisaviaCompliance.getDevices().getVersionName());
        map.put("$avec", PrisaviaCompliance.getDevices().getVersionCode());
        map.put("$oaid", PrisaviaCompliance.getDevices().getMdidOAID());
        map.put("$aaid", PrisaviaCompliance.getDevices().getGoogleAAID());
        map.put("$anid", PrisaviaCompliance.getDevices().getAndroidId());
        map.put("$imei", PrisaviaCompliance.getDevices().getIMEI());
        map.put("$brnd", PrisaviaCompliance.getDevices().getBrand());
        map.put("$modl", PrisaviaCompliance.getDevices().getModel());
        map.put("$osv", PrisaviaCompliance.getDevices().getOSVersion());
        map.put("$city", PrisaviaCompliance.getDevices().getCity());
        map.put("$ctry", PrisaviaCompliance.getDevices().getCountryIso());
        map.put("$tplf", PrisaviaCentralParams.getTgPlatform());
        return map;
    }
}
