package com.prisavia.auth.dto;

import unnamed.JsonName;

/**
 * Sent under "ssidInfo" in AuthCheckResponse. loginStatus values are not interpreted in this
 * class.
 */
public class LoginInfo {

    @JsonName("userId")
    private String userId;

    @JsonName("ssid")
    private String ssid;

    @JsonName("loginStatus")
    private int loginStatus;

    @JsonName("deviceId")
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getSsid() {
        return ssid;
    }

    public String getUserId() {
        return userId;
    }
}
