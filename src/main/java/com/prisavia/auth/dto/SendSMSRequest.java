package com.prisavia.auth.dto;

import unnamed.JsonName;

public class SendSMSRequest extends CommonRequest {

    @JsonName("phone")
    private String phone;

    /**
     * Because this extends CommonRequest, a send request carries all device fields and the current
     * token too.
     */
    public SendSMSRequest(String phone) {
        this.phone = phone;
    }
}
