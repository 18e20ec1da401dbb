/*
 * Gson model for the ssidInfo part of an auth-check reply: user id, ssid, device id and an integer
 * login status, which defaults to 0 when the field is absent.
 */
package com.prisavia.auth.dto;

import com.google.gson.annotations.SerializedName;

public class LoginInfo {

    @SerializedName("userId")
    private String userId;

    @SerializedName("ssid")
    private String ssid;

    @SerializedName("loginStatus")
    private int loginStatus;

    @SerializedName("deviceId")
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
