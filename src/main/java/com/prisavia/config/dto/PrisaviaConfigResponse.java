package com.prisavia.config.dto;

import java.util.List;

import unnamed.x93;

public class PrisaviaConfigResponse<T> {

    @x93("list")
    private List<PrisaviaConfigDetail<T>> configList;

    public List<PrisaviaConfigDetail<T>> getConfigList() {
        return configList;
    }

}
