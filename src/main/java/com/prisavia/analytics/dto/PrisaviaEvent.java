package com.prisavia.analytics.dto;

import unnamed.EventProperties;
import unnamed.x93;

/**
 * Immutable: all fields are final and set once in the constructor.
 */
public class PrisaviaEvent {
    /**
     * 固定为 "track"
     */
    @x93("ty")
    private final String type;
    /**
     * 事件名称
     */
    @x93("ev")
    private final String event;

    /**
     * 事件属性
     */
    @x93("pr")
    private final EventProperties properties;

    /**
     * 时间戳
     */
    @x93("ti")
    private final long timestamp;

    /**
     * The type is always "track"; only the event name, properties and timestamp vary between
     * instances.
     */
    public PrisaviaEvent(String event, EventProperties properties, long timestamp) {
        this.type = "track";
        this.event = event;
        this.properties = properties;
        this.timestamp = timestamp;
    }
}
