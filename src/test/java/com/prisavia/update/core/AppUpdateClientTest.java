/*
 * Tests AppUpdateClient's handling of the app_update config and its APK download without a config
 * server. setUp points CentralTestState at an unreachable address with the DEFAULT strategy, sets
 * the installed version to 1.2 and resets the client's static instance. onConfig builds
 * checkUpdate's anonymous config callback by reflection and feeds it JSON directly, so version
 * comparison is tested on its own. served starts a local HttpServer that returns a fixed APK body,
 * and request registers a listener, starts the download and waits for its one outcome. The
 * download tests cover the MD5 check and isNewVersionLaunch.
 */
package com.prisavia.update.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.prisavia.central.CentralTestState;
import com.prisavia.compliance.PrisaviaCompliance;
import com.prisavia.config.ConfigCallback;
import com.prisavia.update.PrisaviaUpdate;
import com.prisavia.update.UpdateInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateClientTest {

    /**
     * The served body; the matching-hash test computes its expected MD5 from these same bytes.
     */
    private static final byte[] APK = "the new apk".getBytes(StandardCharsets.UTF_8);

    private Application app;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Nothing answers on loopback port 1, so config data reaches the client only through
        // onConfig.
        app = CentralTestState.start("http://127.0.0.1:1", PrisaviaCompliance.Strategy.DEFAULT);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.2";
        Field instance = AppUpdateClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // a client bound to this test's Application
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Hands the app_update config to checkUpdate's own config callback, as PrisaviaConfig does. */
    private static UpdateInfo onConfig(String json) throws Exception {
        // An array, so that the anonymous callback can store the result; onResult must run inside
        // onSuccess for a non-null return, since nothing waits here.
        UpdateInfo[] result = new UpdateInfo[1];
        PrisaviaUpdate.CheckUpdateCallback callback = new PrisaviaUpdate.CheckUpdateCallback() {
            @Override
            public void onResult(UpdateInfo info) {
                result[0] = info;
            }

            @Override
            public void onError(Throwable t) {
                // Any error on the config path fails the test at once.
                throw new AssertionError(t);
            }
        };
        // The binary name $1 is the first anonymous class declared in AppUpdateClient. The
        // isAssignableFrom check fails the test if that class is not a ConfigCallback, e.g. after
        // another anonymous class has been declared before it.
        Class<?> type = Class.forName(AppUpdateClient.class.getName() + "$1");
        assertTrue(ConfigCallback.class.isAssignableFrom(type));
        // newInstance then passes the enclosing AppUpdateClient followed by the
        // CheckUpdateCallback, the order in which the single constructor takes them.
        Constructor<?> constructor = type.getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        ((ConfigCallback) constructor.newInstance(AppUpdateClient.getInstance(), callback))
                .onSuccess(new JSONObject(json));
        return result[0];
    }

    /**
     * An app_update payload with the given version and a fixed url, md5, title and force flag;
     * only the version varies between cases.
     */
    private static String config(String version) {
        return "{\"version\":\"" + version + "\",\"url\":\"http://127.0.0.1/a.apk\",\"md5\":\"abc\","
                + "\"title\":\"New\",\"force\":true}";
    }

    @Test
    public void onlyAHigherVersionIsAnUpdate() throws Exception {
        UpdateInfo update = onConfig(config("1.2.1"));
        assertTrue(update.isUpdateAvailable());
        assertEquals("1.2.1", update.getVersion());
        assertEquals("New", update.getTitle());
        assertTrue(update.isForce());

        // As these cases show, a leading v is accepted and versions of different length compare as
        // if padded with zeros (2 > 1.2, 1.2.0 == 1.2). An equal or lower version is no update,
        // and a non-numeric part such as 1.x gives no update.
        assertTrue(onConfig(config("v1.3")).isUpdateAvailable());
        assertTrue(onConfig(config("2")).isUpdateAvailable());
        assertFalse(onConfig(config("1.2")).isUpdateAvailable());
        assertFalse(onConfig(config("1.2.0")).isUpdateAvailable());
        assertFalse(onConfig(config("1.1.9")).isUpdateAvailable());
        assertFalse(onConfig(config("1.x")).isUpdateAvailable());
        // Without a url the config gives no update, and the info carries no version, even though
        // 9.0 is higher than 1.2.
        UpdateInfo noUrl = onConfig("{\"version\":\"9.0\",\"md5\":\"abc\"}");
        assertFalse(noUrl.isUpdateAvailable());
        assertNull(noUrl.getVersion());
    }

    private UpdateInfoImpl served(String md5) throws Exception {
        // Port 0 lets the OS pick a free port, which is read back through getAddress() when the
        // url is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", exchange -> {
            // The content length is sent up front, so the client receives a fixed-size body.
            exchange.sendResponseHeaders(200, APK.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(APK);
            }
        });
        server.start();
        // The test shares UpdateInfoImpl's package, so it sets the fields directly. This skips
        // config parsing, and the download depends only on url and md5.
        UpdateInfoImpl info = new UpdateInfoImpl();
        info.updateAvailable = true;
        info.version = "1.2.1";
        info.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        info.md5 = md5;
        return info;
    }

    /**
     * Collects the single outcome of one download; the latch releases the waiting test on either
     * success or failure.
     */
    private static final class Result implements PrisaviaUpdate.UpdateListener {
        final CountDownLatch done = new CountDownLatch(1);
        File apk;
        Throwable error;

        @Override
        public void onDownloadProgress(UpdateInfo updateInfo, float progress) {
        }

        @Override
        public void onSuccess(UpdateInfo updateInfo, File apkFile) {
            apk = apkFile;
            done.countDown();
        }

        @Override
        public void onFailed(UpdateInfo updateInfo, Throwable error) {
            this.error = error;
            done.countDown();
        }
    }

    private static Result request(UpdateInfo info) throws InterruptedException {
        Result result = new Result();
        PrisaviaUpdate.registerUpdateListener(result);
        try {
            PrisaviaUpdate.requestUpdate(info);
            // Fails the test if neither onSuccess nor onFailed arrives within 10 seconds.
            assertTrue(result.done.await(10, TimeUnit.SECONDS));
        } finally {
            // The listener is unregistered in finally, so it cannot receive callbacks from a later
            // request.
            PrisaviaUpdate.unregisterUpdateListener(result);
        }
        return result;
    }

    @Test
    public void aDownloadWithTheRightMd5IsKept() throws Exception {
        // The MD5 is built as upper-case hex, and the test expects this form to be accepted as a
        // match.
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(APK)) {
            md5.append(String.format("%02X", b));
        }
        Result result = request(served(md5.toString()));
        assertNull(result.error);
        assertArrayEquals(APK, Files.readAllBytes(result.apk.toPath()));

        assertFalse(PrisaviaUpdate.isNewVersionLaunch()); // still running 1.2
        // Setting versionName to 1.2.1 makes the app report the downloaded version as the one that
        // is running.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.2.1";
        assertTrue(PrisaviaUpdate.isNewVersionLaunch());
        assertFalse(PrisaviaUpdate.isNewVersionLaunch()); // only the first launch of the new version
    }

    @Test
    public void aDownloadWithAnotherMd5IsRejected() throws Exception {
        // A well-formed 32-digit hash that does not match the body, so no file is handed out and
        // the error message is exactly "md5 not match".
        Result result = request(served("0123456789abcdef0123456789abcdef"));
        assertNull(result.apk);
        assertEquals("md5 not match", result.error.getMessage());
    }
}
