/*
 * Gson model of an auth-check reply: the token, device channel info, and login info under
 * ssidInfo; each field stays null when absent from the JSON.
 */
package com.prisavia.auth.dto;

import com.google.gson.annotations.SerializedName;

public class AuthCheckResponse {

    @SerializedName("authToken")
    private String token;

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    @SerializedName("device")
    private DeviceInfo deviceInfo;

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    @SerializedName("ssidInfo")
    private LoginInfo loginInfo;

    public String getToken() {
        return token;
    }
}
