/*
 * Immutable analytics event that Gson writes under short keys. The constructor fixes the type to
 * "track" and stores the name, property object and timestamp exactly as passed.
 */
package com.prisavia.analytics.dto;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class PrisaviaEvent {
    /**
     * 固定为 "track"
     */
    @SerializedName("ty")
    private final String type;
    /**
     * 事件名称
     */
    @SerializedName("ev")
    private final String event;

    /**
     * 事件属性
     */
    @SerializedName("pr")
    private final JsonObject properties;

    /**
     * 时间戳
     */
    @SerializedName("ti")
    private final long timestamp;

    public PrisaviaEvent(String event, JsonObject properties, long timestamp) {
        // Every event carries this same type value, and callers cannot choose another.
        this.type = "track";
        this.event = event;
        this.properties = properties;
        this.timestamp = timestamp;
    }
}
