/*
 * Gson-mapped configuration entry pairing a key, read from the JSON field confCode, with a value
 * of type T.
 */
package com.prisavia.config.dto;

import com.google.gson.annotations.SerializedName;

public class PrisaviaConfigDetail<T> {

    @SerializedName("confCode")
    private String key;
    @SerializedName("value")
    private T value;

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

}
