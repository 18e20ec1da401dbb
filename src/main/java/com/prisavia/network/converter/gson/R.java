package com.prisavia.network.converter.gson;

/**
 * Resource 资源管理类
 */
public final class R {

    private R() {}
}
