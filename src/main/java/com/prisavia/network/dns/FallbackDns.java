package com.prisavia.network.dns;

import com.prisavia.logging.PrisaviaLog;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * FallbackDns 是一个自定义的 DNS 解析器，用于提供域名解析服务。
 * 它使用指定的一组 DNS 解析器来解析域名，并在解析失败时回退到下一个解析器。
 */
public class FallbackDns implements Dns {

    private final Dns[] dnsBackups;

    /**
     * 构造 FallbackDns 实例。
     *
     * @param dnsBackups DNS 解析器数组
     */
    public FallbackDns(Dns... dnsBackups) {
        this.dnsBackups = dnsBackups;
    }

    /**
     * 创建 FallbackDns 实例。
     *
     * @param dnsBackups DNS 解析器数组
     */
    public static FallbackDns create(Dns... dnsBackups) {
        return new FallbackDns(dnsBackups);
    }

    /**
     * 解析给定的主机名。
     *
     * @param host 主机名
     * @return 解析后的 IP 地址列表
     * @throws UnknownHostException 无法解析主机名时抛出异常
     */
    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        // With an empty array no resolver runs and the method throws at once.
        PrisaviaLog.d("FallbackDns", "lookup: %s, thread: %s", host, Thread.currentThread().getName());
        // 使用每个解析器尝试解析主机名，直到成功为止
        for (Dns dns : dnsBackups) {
            // Null resolvers are skipped; the rest are tried strictly in array order.
            if (dns == null) {
                continue;
            }
            // Any exception, not only UnknownHostException, is logged and swallowed so the next
            // resolver still runs.
            try {
                List<InetAddress> result = dns.lookup(host);
                // An empty list counts as failure and moves on to the next resolver.
                if (!result.isEmpty()) {
                    return result;
                }
            } catch (Exception e) {
                // 解析失败，继续尝试下一个解析器
                PrisaviaLog.d("FallbackDns", "lookup failed: " + e.getMessage());
            }
        }
        // 如果所有解析器都无法解析该主机名，则抛出异常
        throw new UnknownHostException("All Dns failed to resolve " + host);
    }
}
