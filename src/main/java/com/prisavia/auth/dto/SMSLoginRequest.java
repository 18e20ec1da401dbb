/*
 * Login body: all CommonRequest fields plus the phone and verification code, posted by
 * SMSAuthImpl.requestAuth.
 */
package com.prisavia.auth.dto;

import com.google.gson.annotations.SerializedName;

public class SMSLoginRequest extends CommonRequest {
    @SerializedName("phone")
    private final String phone;

    @SerializedName("code")
    private final String code;

    public SMSLoginRequest(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
