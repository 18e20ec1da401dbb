package com.prisavia.auth.dto;

import unnamed.JsonName;

/**
 * The fields have no setters and are filled only from the server's JSON.
 */
public class AuthCheckResponse {

    @JsonName("authToken")
    private String token;

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    @JsonName("device")
    private DeviceInfo deviceInfo;

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    @JsonName("ssidInfo")
    private LoginInfo loginInfo;

    public String getToken() {
        return token;
    }
}
