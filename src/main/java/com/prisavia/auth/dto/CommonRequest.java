/*
 * Request body base carrying app, channel and device details, filled in the constructor from
 * PrisaviaCompliance devices and PrisaviaCentralParams. Because it extends AuthTokenRequest,
 * building any subclass first captures the app key and current token, then these fields, then the
 * subclass's own fields, and Gson writes the whole inherited set as one flat JSON object. Final
 * fields are fixed at construction; the rest can be replaced through chained setters before the
 * request is posted.
 */
package com.prisavia.auth.dto;

import com.prisavia.central.PrisaviaCentralParams;
import com.prisavia.compliance.PrisaviaCompliance;

import com.google.gson.annotations.SerializedName;

public class CommonRequest extends AuthTokenRequest {

    @SerializedName("appPlatform")
    private final int appPlatform;

    @SerializedName("os")
    private final String os;

    @SerializedName("packageName")
    private final String packageName;

    @SerializedName("oaid")
    private final String oaid;

    @SerializedName("aaid")
    private final String aaid;

    @SerializedName("androidId")
    private final String androidId;

    @SerializedName("imei")
    private final String imei;

    @SerializedName("appVersionName")
    private final String appVersionName;

    @SerializedName("appVersionCode")
    private final int appVersionCode;

    @SerializedName("channelName")
    private final String channelName;

    @SerializedName("brand")
    private final String brand;

    @SerializedName("model")
    private final String model;

    @SerializedName("osVersion")
    private final String osVersion;

    @SerializedName("simImei0")
    private final String simImei0;

    @SerializedName("simImei1")
    private final String simImei1;

    @SerializedName("mac")
    private final String mac;

    @SerializedName("wifiName")
    private final String wifiName;

    /**
     * city, country and userAgent start from the device provider but stay mutable so callers can
     * replace them through the setters.
     */
    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    @SerializedName("userAgent")
    private String userAgent;

    /**
     * The constructor never sets latitude or longitude, so they serialize as 0.0 unless setLocLat
     * or setLocLng is called.
     */
    @SerializedName("locLat")
    private double locLat;

    @SerializedName("locLng")
    private double locLng;

    @SerializedName("tgPlatform")
    private int tgPlatform;

    @SerializedName("appId")
    private int appId;

    /**
     * region stays null unless setRegion is called.
     */
    @SerializedName("region")
    private String region;

    public CommonRequest() {
        this.appPlatform = 1;
        this.os = "android";
        // Each value is a snapshot taken when the request object is built, not when it is sent.
        this.packageName = PrisaviaCompliance.getDevices().getPackageName();
        this.oaid = PrisaviaCompliance.getDevices().getMdidOAID();
        this.aaid = PrisaviaCompliance.getDevices().getGoogleAAID();
        this.androidId = PrisaviaCompliance.getDevices().getAndroidId();
        this.imei = PrisaviaCompliance.getDevices().getIMEI();
        this.appVersionName = PrisaviaCompliance.getDevices().getVersionName();
        this.appVersionCode = PrisaviaCompliance.getDevices().getVersionCode();
        this.channelName = PrisaviaCentralParams.getChannel();
        this.brand = PrisaviaCompliance.getDevices().getBrand();
        this.model = PrisaviaCompliance.getDevices().getModel();
        // String.valueOf turns whatever getOSVersion returns into text, so the osVersion JSON
        // field is always a string.
        this.osVersion = String.valueOf(PrisaviaCompliance.getDevices().getOSVersion());

        this.simImei0 = PrisaviaCompliance.getDevices().getSimIMEI0();
        this.simImei1 = PrisaviaCompliance.getDevices().getSimIMEI1();
        this.mac = PrisaviaCompliance.getDevices().getMac();
        this.wifiName = PrisaviaCompliance.getDevices().getSSID();

        this.city = PrisaviaCompliance.getDevices().getCity();
        this.country = PrisaviaCompliance.getDevices().getCountry();
        this.userAgent = PrisaviaCompliance.getDevices().getUA();

        // tgPlatform and appId come from central params but can be overridden by the setters
        // below.
        this.tgPlatform = PrisaviaCentralParams.getTgPlatform();
        this.appId = PrisaviaCentralParams.getAppId();
    }


    /**
     * Each setter returns this, so calls chain, e.g. new SMSLoginRequest(p,
     * c).setRegion(r).setAppId(id).
     */
    public CommonRequest setCity(String city) {
        this.city = city;
        return this;
    }

    public CommonRequest setCountry(String country) {
        this.country = country;
        return this;
    }

    public CommonRequest setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public CommonRequest setLocLat(double locLat) {
        this.locLat = locLat;
        return this;
    }

    public CommonRequest setLocLng(double locLng) {
        this.locLng = locLng;
        return this;
    }

    public CommonRequest setTgPlatform(int tgPlatform) {
        this.tgPlatform = tgPlatform;
        return this;
    }

    public CommonRequest setAppId(int appId) {
        this.appId = appId;
        return this;
    }

    public CommonRequest setRegion(String region) {
        this.region = region;
        return this;
    }
}
