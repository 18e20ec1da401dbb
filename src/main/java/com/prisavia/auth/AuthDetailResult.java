/*
 * Extends the login flag and token of AuthResult with the ssid, device id and user id that the
 * token check reports, exposed through read-only getters.
 */
package com.prisavia.auth;

public class AuthDetailResult extends AuthResult {
    final String deviceId;
    final String ssid;
    final String uid;

    public AuthDetailResult(boolean isLogin, String token, String ssid, String deviceId, String uid) {
        super(isLogin, token);
        this.ssid = ssid;
        this.deviceId = deviceId;
        this.uid = uid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSsid() {
        return ssid;
    }

    public String getUid() {
        return uid;
    }
}
