/*
 * Wraps another Dns and calls it repeatedly until it returns a non-empty list, with no pause
 * between attempts.
 */
package com.prisavia.network.dns;

import com.prisavia.logging.PrisaviaLog;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * 支持重试机制的 Dns 实现
 */
public class RetryDns implements Dns {
    private final Dns dns;
    /**
     * Counts total attempts, not retries after a first one: the default 3 means at most three
     * lookups, and 0 or less throws without calling the wrapped Dns.
     */
    private final int MAX_RETRIES;

    public static RetryDns create(Dns dns) {
        return new RetryDns(dns);
    }

    public static RetryDns create(Dns dns, int retries) {
        return new RetryDns(dns, retries);
    }

    public RetryDns(Dns dns) {
        this(dns, 3);
    }

    public RetryDns(Dns dns, int maxRetries) {
        this.dns = dns;
        this.MAX_RETRIES = maxRetries;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        for (int i = 0; i < MAX_RETRIES; i++) {
            try {
                // Only UnknownHostException is retried; any other exception from the wrapped Dns,
                // such as a RuntimeException, leaves the loop at once. An empty list counts as a
                // failed attempt.
                List<InetAddress> result = dns.lookup(hostname);
                if (!result.isEmpty()) {
                    return result;
                }
                PrisaviaLog.d("RetryDns", "Empty result for " + hostname + ", retrying");
            } catch (UnknownHostException e) {
                PrisaviaLog.d("RetryDns", "Failed to resolve " + hostname + ", retrying");
            }
        }
        PrisaviaLog.d("RetryDns","Could not resolve " + hostname + " after " + MAX_RETRIES + " attempts");
        throw new UnknownHostException("Could not resolve " + hostname + " after " + MAX_RETRIES + " attempts");
    }
}
