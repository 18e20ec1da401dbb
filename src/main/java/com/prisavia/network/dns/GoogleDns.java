package com.prisavia.network.dns;

import okhttp3.Dns;

/**
 * 实现了 Google Public DNS 解析服务
 * 配置了 https://8.8.8.8/resolve 作为默认的 HTTP DNS 服务地址。
 */
public class GoogleDns extends BaseHttpDns {
    /**
     * Google Public DNS 解析服务地址
     */
    private static final String RESOLVE_SERVER = "https://8.8.8.8/resolve?name=%s";

    public static Dns create() {
        return new GoogleDns();
    }

    /**
     * Builds the resolve query by appending the domain unchanged as the name parameter.
     */
    @Override
    public String getServiceUrl(String domain) {
        return "https://8.8.8.8/resolve?name=" + domain;
    }
}
