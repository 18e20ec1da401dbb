/*
 * Generic reply envelope: an integer code (callers treat 0 as success), a msg string, and a typed
 * data payload parsed by Gson.
 */
package com.prisavia.auth.dto;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<V> {

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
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
