package com.prisavia.config.dto;

import com.prisavia.auth.dto.CommonRequest;

import unnamed.x93;

public class PrisaviaConfigRequest extends CommonRequest {

    @x93("confCodes")
    private final String[] keys;

    public PrisaviaConfigRequest(String[] keys) {
        this.keys = keys;
    }

}
