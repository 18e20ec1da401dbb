/*
 * Checks fetchConfig's strategies with and without a cached value. The server is either a loopback
 * port with no listener or an in-process HttpServer that decrypts the request and replies with a
 * set JSON body. The cache is the prisavia_config preferences keyed by config code, filled either
 * directly by cache or by a successful server answer. The failure codes checked are -2 for an
 * empty key, -1 when no value can be had, and the server's own code when it answers with an error.
 */
package com.prisavia.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.prisavia.central.CentralTestState;
import com.prisavia.central.PrisaviaCentral;
import com.prisavia.compliance.PrisaviaCompliance;
import com.prisavia.crypto.core.CryptoConfig;
import com.prisavia.crypto.core.v1.V1EncryptionLogic;
import com.prisavia.crypto.core.v1.V1Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrisaviaConfigTest {

    private static final String KEY = "app_update";

    /**
     * Set only by the test that runs a real server; tearDown stops it with no delay.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** A loopback port that nobody listens on: every request fails to connect. */
    private static String failedServer() throws Exception {
        // Closing the socket frees the port before its address is returned.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    private static Application start(String centralServer) throws Exception {
        // Consent is granted right after start; without it, fetch throws, as
        // fetchBeforeConsentThrows shows.
        Application app = CentralTestState.start(centralServer, PrisaviaCompliance.Strategy.CHINA);
        PrisaviaCentral.onPolicyGrant(true);
        return app;
    }

    private static void cache(Application app, String json) {
        // Writes raw JSON under the key, which cache-only fetches in these tests then return
        // as-is.
        app.getSharedPreferences("prisavia_config", Context.MODE_PRIVATE).edit().putString(KEY, json).commit();
    }

    /** Runs fetchConfig and waits for its callback on the main looper; returns the config or "fail:code". */
    private static String fetch(String key, int strategy) throws Exception {
        // A one-element array lets the anonymous callback store a result that the method can read
        // afterwards.
        String[] result = new String[1];
        PrisaviaConfig.getInstance().fetchConfig(key, new ConfigCallback() {
            @Override
            public void onSuccess(JSONObject configDetail) {
                result[0] = configDetail.toString();
            }

            @Override
            public void onFail(int code, String msg) {
                result[0] = "fail:" + code;
            }
        }, strategy);
        // The main looper is paused, so it is idled each round to deliver the callback; after
        // about 10 seconds, null is returned.
        for (int i = 0; i < 1000 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result[0];
    }

    @Test(expected = IllegalStateException.class)
    public void fetchBeforeConsentThrows() throws Exception {
        CentralTestState.start(failedServer(), PrisaviaCompliance.Strategy.CHINA);
        // Under CHINA with no consent, fetchConfig throws IllegalStateException, even for a
        // cache-only fetch.
        fetch(KEY, PrisaviaConfig.STRATEGY_CACHE_ONLY);
    }

    @Test
    public void strategiesWithoutCacheAndAFailedServer() throws Exception {
        start(failedServer());
        // An empty key gives -2.
        assertEquals("fail:-2", fetch("", PrisaviaConfig.STRATEGY_CACHE_FIRST));
        // With nothing cached and no server, each of the four strategies ends in -1.
        assertEquals("fail:-1", fetch(KEY, PrisaviaConfig.STRATEGY_CACHE_FIRST));
        assertEquals("fail:-1", fetch(KEY, PrisaviaConfig.STRATEGY_SERVER_FIRST));
        assertEquals("fail:-1", fetch(KEY, PrisaviaConfig.STRATEGY_CACHE_ONLY));
        assertEquals("fail:-1", fetch(KEY, PrisaviaConfig.STRATEGY_SERVER_ONLY));
    }

    @Test
    public void strategiesWithCacheAndAFailedServer() throws Exception {
        cache(start(failedServer()), "{\"v\":1}");
        assertEquals("{\"v\":1}", fetch(KEY, PrisaviaConfig.STRATEGY_CACHE_FIRST));
        assertEquals("{\"v\":1}", fetch(KEY, 99)); // unknown strategies are cache-first
        assertEquals("{\"v\":1}", fetch(KEY, PrisaviaConfig.STRATEGY_SERVER_FIRST));
        assertEquals("{\"v\":1}", fetch(KEY, PrisaviaConfig.STRATEGY_CACHE_ONLY));
        // Server-only ignores the cache, so the failed connection gives -1.
        assertEquals("fail:-1", fetch(KEY, PrisaviaConfig.STRATEGY_SERVER_ONLY));
    }

    @Test
    public void aServerAnswerIsCachedAndAServerErrorFallsBackToIt() throws Exception {
        // Kept in an array so the test can change the reply while the server is running.
        String[] answer = {"{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"confCode\":\"" + KEY + "\",\"value\":{\"v\":2}}]}}"};
        // Holds the decrypted request body, or the exception text if decryption failed, for checks
        // after the fetch.
        String[] body = new String[1];
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/central/open/v1/conf/objects", exchange -> {
            // Decryption needs the timestamp and the app key that the client sent in the V1
            // headers.
            long timestamp = Long.parseLong(exchange.getRequestHeaders().getFirst(V1Headers.HEADER_TIMESTAMP));
            try {
                body[0] = new String(new V1EncryptionLogic().decrypt(exchange.getRequestBody().readAllBytes(),
                        appKey(exchange.getRequestHeaders().getFirst(V1Headers.HEADER_APP_KEY)), timestamp),
                        StandardCharsets.UTF_8);
            } catch (Exception e) {
                body[0] = e.toString();
            }
            byte[] out = answer[0].getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The content length is the byte count of the UTF-8 body.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        Application app = start("http://127.0.0.1:" + server.getAddress().getPort());

        assertEquals("{\"v\":2}", fetch(KEY, PrisaviaConfig.STRATEGY_SERVER_ONLY));
        // The decrypted request names the key in confCodes, carries the app's own key as ak, and
        // sends os as "android".
        JSONObject request = new JSONObject(body[0]);
        assertEquals(KEY, request.getJSONArray("confCodes").getString(0));
        assertEquals(app.getString(com.dranotix.player.R.string.prisavia_app_key), request.getString("ak"));
        assertEquals("android", request.getString("os"));
        // The server's value was cached, so a cache-only fetch now returns {"v":2}.
        assertEquals("{\"v\":2}", fetch(KEY, PrisaviaConfig.STRATEGY_CACHE_ONLY));

        answer[0] = "{\"code\":1001,\"msg\":\"no such config\"}";
        // When the server answers with code 1001, server-first falls back to the cached value,
        // while server-only passes the code through as fail:1001.
        assertEquals("{\"v\":2}", fetch(KEY, PrisaviaConfig.STRATEGY_SERVER_FIRST));
        assertEquals("fail:1001", fetch(KEY, PrisaviaConfig.STRATEGY_SERVER_ONLY));
    }

    /**
     * Builds an enabled CryptoConfig for decryption from the app key in the request header and
     * V1EncryptionLogic's version.
     */
    private static CryptoConfig appKey(String appKey) {
        return new CryptoConfig() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public String getAppKey() {
                return appKey;
            }

            @Override
            public String getVersion() {
                return V1EncryptionLogic.VERSION;
            }
        };
    }
}
