package com.prisavia.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.prisavia.central.CentralTestState;
import com.prisavia.central.PrisaviaCentral;
import com.prisavia.compliance.PrisaviaCompliance;
import com.prisavia.update.core.AppUpdateClient;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.central.CentralServer;

/** checkUpdate and requestUpdate through PrisaviaCentral.init against the central server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCentralStandInTest {

    private CentralServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = CentralServer.fromSettings(0).start();
        app = CentralTestState.start(server.url(), PrisaviaCompliance.Strategy.CHINA);
        PrisaviaCentral.onPolicyGrant(true);
        // Sets the versionName that Robolectric reports for the app; the server's 99.0.0 must be
        // higher than this for isUpdateAvailable to be true.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.2";
        // setAccessible(true) allows writing the private static field, and a null target in
        // set(null, …) is how reflection addresses a static field.
        Field instance = AppUpdateClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // a client bound to this test's Application
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void checkUpdateFindsTheDataFileUpdateAndRequestUpdateDownloadsIt() throws Exception {
        // Completed with either the UpdateInfo or the Throwable, so one get() covers both
        // outcomes, and the cast below fails visibly if an error came back.
        CompletableFuture<Object> checked = new CompletableFuture<>();
        PrisaviaUpdate.checkUpdate(new PrisaviaUpdate.CheckUpdateCallback() {
            @Override
            public void onResult(UpdateInfo info) {
                checked.complete(info);
            }

            @Override
            public void onError(Throwable t) {
                checked.complete(t);
            }
        });
        // Polls at most 1000 times with 10 ms sleeps, about 10 seconds. Each pass idles the main
        // looper to run callbacks already posted, then sleeps so that work on other threads can
        // progress.
        for (int i = 0; i < 1000 && !checked.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle(); // the config answer comes on the main looper
            Thread.sleep(10);
        }
        // The timeout is 0 because the loop above has already waited; if that loop ran out, get
        // throws TimeoutException and the test fails here.
        UpdateInfo info = (UpdateInfo) checked.get(0, TimeUnit.SECONDS);
        assertTrue(info.isUpdateAvailable());
        assertEquals("99.0.0", info.getVersion());

        CompletableFuture<Object> downloaded = new CompletableFuture<>();
        PrisaviaUpdate.registerUpdateListener(new PrisaviaUpdate.UpdateListener() {
            @Override
            public void onDownloadProgress(UpdateInfo updateInfo, float progress) {
            }

            @Override
            public void onSuccess(UpdateInfo updateInfo, File apkFile) {
                downloaded.complete(apkFile);
            }

            @Override
            public void onFailed(UpdateInfo updateInfo, Throwable error) {
                downloaded.complete(error);
            }
        });
        PrisaviaUpdate.requestUpdate(info);
        // Waits up to 10 seconds for either listener call; a Throwable result makes the File cast
        // throw ClassCastException.
        File apk = (File) downloaded.get(10, TimeUnit.SECONDS);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/app-update.apk")),
                Files.readAllBytes(apk.toPath()));
        // After a successful download, an ACTION_VIEW intent carrying the APK MIME type is
        // expected to have been started as the install request.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
