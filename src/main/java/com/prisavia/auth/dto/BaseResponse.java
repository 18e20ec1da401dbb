package com.prisavia.auth.dto;

import unnamed.JsonName;

/**
 * Server envelope. SMSAuthImpl treats code 0 as success, and the payload type is V.
 */
public class BaseResponse<V> {

    @JsonName("code")
    private int code;

    @JsonName("msg")
    private String msg;

    @JsonName("data")
    private V data;

    public int getCode() {
        return code;
    }

    public V getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
