/*
 * Body for requesting a verification code: the CommonRequest fields plus the phone number.
 */
package com.prisavia.auth.dto;

import com.google.gson.annotations.SerializedName;

public class SendSMSRequest extends CommonRequest {

    @SerializedName("phone")
    private String phone;

    public SendSMSRequest(String phone) {
        this.phone = phone;
    }
}
