/*
 * Checks two okhttp3.Dns wrappers. FallbackDns.create tries its resolvers in order, skips null
 * entries, treats an empty answer like a failure and returns the first non-empty list, throwing
 * UnknownHostException when none gives one. RetryDns.create reruns the wrapped resolver, here a
 * whole fallback chain, up to three times. Every fake resolver appends its name to calls, so each
 * test asserts the exact order of attempts.
 */
package com.prisavia.network.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;

import org.junit.Test;

public class DnsFallbackTest {

    /**
     * JUnit builds a new instance per test, so this log of resolver calls starts empty each time.
     */
    private final List<String> calls = new ArrayList<>();

    private Dns failing(String name) {
        return host -> {
            calls.add(name);
            throw new UnknownHostException(name);
        };
    }

    private Dns empty(String name) {
        return host -> {
            calls.add(name);
            return Collections.emptyList();
        };
    }

    private Dns answering(String name, List<InetAddress> answer) {
        return host -> {
            calls.add(name);
            return answer;
        };
    }

    /**
     * getByAddress takes the four raw bytes, so no real lookup happens.
     */
    private static List<InetAddress> address() throws UnknownHostException {
        return Collections.singletonList(InetAddress.getByAddress("example.test", new byte[]{10, 0, 0, 1}));
    }

    @Test
    public void fallbackTriesResolversInOrderSkippingNullAndEmpty() throws Exception {
        List<InetAddress> answer = address();
        FallbackDns dns = FallbackDns.create(failing("system"), null, empty("google"),
                answering("cloudflare", answer), answering("custom", address()));

        // assertSame shows the answer list is passed through as the same object; the last resolver
        // is never called because the one before it answered.
        assertSame(answer, dns.lookup("example.test"));
        assertEquals(List.of("system", "google", "cloudflare"), calls);
    }

    @Test
    public void fallbackThrowsWhenEveryResolverFails() {
        FallbackDns dns = FallbackDns.create(failing("a"), empty("b"));
        try {
            dns.lookup("example.test");
            fail("expected UnknownHostException");
        } catch (UnknownHostException expected) {
            assertEquals(List.of("a", "b"), calls);
        }
    }

    @Test
    public void retryRunsTheWholeFallbackChainUpToThreeTimes() throws Exception {
        List<InetAddress> answer = address();
        int[] attempts = {0};
        Dns flaky = host -> {
            calls.add("flaky");
            // attempts counts across rounds: rounds one and two throw, round three answers, giving
            // six calls in all.
            if (++attempts[0] < 3) {
                throw new UnknownHostException("not yet");
            }
            return answer;
        };
        RetryDns dns = RetryDns.create(FallbackDns.create(failing("system"), flaky));

        assertSame(answer, dns.lookup("example.test"));
        assertEquals(List.of("system", "flaky", "system", "flaky", "system", "flaky"), calls);

        calls.clear();
        try {
            RetryDns.create(FallbackDns.create(failing("only"))).lookup("example.test");
            fail("expected UnknownHostException");
        } catch (UnknownHostException expected) {
            // A resolver that always fails is tried exactly three times before the exception
            // reaches the caller.
            assertEquals(List.of("only", "only", "only"), calls);
        }
    }
}
