package com.prisavia.network.dns;

import okhttp3.Dns;

/**
 * 实现了 CloudFlare Public DNS 解析服务
 * 配置了 https://1.1.1.1/dns-query 作为默认的 HTTP DNS 服务地址。
 */
public class CloudflareDns extends BaseHttpDns {
    /**
     * Cloudflare Public DNS 解析服务地址
     */
    private static final String SERVER_URL = "https://1.1.1.1/dns-query?name=%s";

    public static Dns create() {
        return new CloudflareDns();
    }

    /**
     * The domain is appended unchanged as the name query parameter value.
     */
    @Override
    public String getServiceUrl(String domain) {
        return "https://1.1.1.1/dns-query?name=" + domain;
    }
}
