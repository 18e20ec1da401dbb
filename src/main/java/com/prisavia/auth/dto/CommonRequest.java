package com.prisavia.auth.dto;

import com.prisavia.central.PrisaviaCentralParams;
import com.prisavia.compliance.PrisaviaCompliance;

import unnamed.JsonName;

/**
 * Constructors run base first, so the app key and token are set before the device fields gathered
 * here.
 */
public class CommonRequest extends AuthTokenRequest {

    @JsonName("appPlatform")
    private final int appPlatform;

    @JsonName("os")
    private final String os;

    @JsonName("packageName")
    private final String packageName;

    @JsonName("oaid")
    private final String oaid;

    @JsonName("aaid")
    private final String aaid;

    @JsonName("androidId")
    private final String androidId;

    @JsonName("imei")
    private final String imei;

    @JsonName("appVersionName")
    private final String appVersionName;

    @JsonName("appVersionCode")
    private final int appVersionCode;

    @JsonName("channelName")
    private final String channelName;

    @JsonName("brand")
    private final String brand;

    @JsonName("model")
    private final String model;

    @JsonName("osVersion")
    private final String osVersion;

    @JsonName("simImei0")
    private final String simImei0;

    @JsonName("simImei1")
    private final String simImei1;

    @JsonName("mac")
    private final String mac;

    @JsonName("wifiName")
    private final String wifiName;

    @JsonName("city")
    private String city;

    @JsonName("country")
    private String country;

    @JsonName("userAgent")
    private String userAgent;

    /**
     * locLat and locLng have no default and stay 0.0 unless set. region stays null unless set.
     */
    @JsonName("locLat")
    private double locLat;

    @JsonName("locLng")
    private double locLng;

    @JsonName("tgPlatform")
    private int tgPlatform;

    @JsonName("appId")
    private int appId;

    @JsonName("region")
    private String region;

    public CommonRequest() {
        // These two values are the same for every request built by this class.
        this.appPlatform = 1;
        this.os = "android";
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
        // The OS version is sent as text, so it is converted here.
        this.osVersion = String.valueOf(PrisaviaCompliance.getDevices().getOSVersion());

        this.simImei0 = PrisaviaCompliance.getDevices().getSimIMEI0();
        this.simImei1 = PrisaviaCompliance.getDevices().getSimIMEI1();
        this.mac = PrisaviaCompliance.getDevices().getMac();
        this.wifiName = PrisaviaCompliance.getDevices().getSSID();

        // city, country, userAgent, tgPlatform and appId are only defaults. They are non-final so
        // the setters can replace them.
        this.city = PrisaviaCompliance.getDevices().getCity();
        this.country = PrisaviaCompliance.getDevices().getCountry();
        this.userAgent = PrisaviaCompliance.getDevices().getUA();

        this.tgPlatform = PrisaviaCentralParams.getTgPlatform();
        this.appId = PrisaviaCentralParams.getAppId();
    }


    /**
     * Setters return this for chaining. The chained type is CommonRequest, even when called on a
     * subclass.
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
