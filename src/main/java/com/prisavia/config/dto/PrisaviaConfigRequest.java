/*
 * Request payload naming the configuration keys to fetch, serialized by Gson as the JSON array
 * confCodes.
 */
package com.prisavia.config.dto;

import com.prisavia.auth.dto.CommonRequest;

import com.google.gson.annotations.SerializedName;

public class PrisaviaConfigRequest extends CommonRequest {

    @SerializedName("confCodes")
    private final String[] keys;

    public PrisaviaConfigRequest(String[] keys) {
        this.keys = keys;
    }

}
