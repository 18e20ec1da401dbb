package com.prisavia.config.dto;

import unnamed.x93;

public class PrisaviaConfigDetail<T> {

    @x93("confCode")
    private String key;
    @x93("value")
    private T value;

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

}
