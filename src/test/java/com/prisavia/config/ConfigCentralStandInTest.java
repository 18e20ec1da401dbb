/*
 * Runs PrisaviaConfig's fetchConfig and preloadConfig end to end against a local CentralServer
 * from stubs.central. The server is started on a free port before each test and closed after it.
 * setUp starts the SDK with the CHINA strategy and grants consent, which config calls require.
 * fetch then issues a request and pumps the main looper until the callback arrives. Expected
 * values come from the server's data and the stubs/server/files directory.
 */
package com.prisavia.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prisavia.central.CentralTestState;
import com.prisavia.central.PrisaviaCentral;
import com.prisavia.compliance.PrisaviaCompliance;
import com.prisavia.crypto.HASH;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.central.CentralServer;

/** fetchConfig and preloadConfig through PrisaviaCentral.init against the central server stand-in's data file. */
@RunWith(RobolectricTestRunner.class)
public class ConfigCentralStandInTest {

    private CentralServer server;

    @Before
    public void setUp() throws Exception {
        server = CentralServer.fromSettings(0).start();
        CentralTestState.start(server.url(), PrisaviaCompliance.Strategy.CHINA);
        PrisaviaCentral.onPolicyGrant(true);
    }

    @After
    public void tearDown() {
        server.close();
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
        // Callbacks are delivered on the paused main looper, so it is idled each round while the
        // sleep gives the request thread time. After 1000 rounds, about 10 seconds, null is
        // returned.
        for (int i = 0; i < 1000 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result[0];
    }

    @Test
    public void fetchConfigReadsTheDataFile() throws Exception {
        JSONObject demo = new JSONObject(fetch("stand_in_demo", PrisaviaConfig.STRATEGY_SERVER_ONLY));
        assertEquals("hello from the central server stand-in", demo.getString("greeting"));
        assertEquals(1, demo.getInt("revision"));

        JSONObject update = new JSONObject(fetch("app_update", PrisaviaConfig.STRATEGY_SERVER_FIRST));
        // The url is built from the server's own address, so it matches whatever port the server
        // got.
        assertEquals(server.url() + "/files/app-update.apk", update.getString("url"));
        // md5 must equal the MD5 of the file on disk, whose path is relative to the working
        // directory.
        assertEquals(HASH.hashStr(HASH.MD5, Files.readAllBytes(Paths.get("stubs/server/files/app-update.apk"))),
                update.getString("md5"));

        // An unknown key fails with -1.
        assertEquals("fail:-1", fetch("no_such_key", PrisaviaConfig.STRATEGY_SERVER_ONLY));
    }

    @Test
    public void preloadConfigFillsTheCache() throws Exception {
        // The cache starts empty, so a cache-only fetch fails with -1.
        assertEquals("fail:-1", fetch("stand_in_demo", PrisaviaConfig.STRATEGY_CACHE_ONLY));
        // The unknown key is preloaded alongside the known one; the known one must still end up
        // cached.
        PrisaviaConfig.getInstance().preloadConfig("stand_in_demo", "no_such_key");
        String cached = null;
        // Preloading finishes in the background, so the cache is polled until a cache-only fetch
        // no longer fails.
        for (int i = 0; i < 1000 && (cached == null || cached.startsWith("fail:")); i++) {
            Thread.sleep(10);
            cached = fetch("stand_in_demo", PrisaviaConfig.STRATEGY_CACHE_ONLY);
        }
        assertEquals("hello from the central server stand-in", new JSONObject(cached).getString("greeting"));
    }
}
