/*
 * Gson target for a configuration reply: the JSON field list becomes a list of key/value entries
 * typed T.
 */
package com.prisavia.config.dto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PrisaviaConfigResponse<T> {

    @SerializedName("list")
    private List<PrisaviaConfigDetail<T>> configList;

    public List<PrisaviaConfigDetail<T>> getConfigList() {
        return configList;
    }

}
