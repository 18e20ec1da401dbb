/*
 * Request body base that sends the app key from PrisaviaCentralParams, read at construction, as
 * JSON field ak.
 */
package com.prisavia.auth.dto;

import com.prisavia.central.PrisaviaCentralParams;

import com.google.gson.annotations.SerializedName;

public class AppKeyRequest {
    @SerializedName("ak")
    private final String appKey;


    public AppKeyRequest() {
        this.appKey = PrisaviaCentralParams.getAppKey();
    }
}
