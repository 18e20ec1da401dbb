/*
 * Checks how ChannelReader picks a channel, an app id and a platform id from an installed APK.
 * Each test writes an APK with TestApk and wraps the test Application in a context whose
 * ApplicationInfo.sourceDir points at that file. It then calls ChannelReader's static getters. A
 * @Before step first clears the per-process caches, so each test reads its own file. The cases
 * cover a JSON payload under WALLE_CHANNEL_ID, a tg_platform_id of 100 that turns to the
 * VASDOLLY_CHANNEL_ID payload or the zip comment, an APK without a channel, and a missing APK
 * path.
 */
package com.prisavia.channelreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelReaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void forgetCachedChannel() throws Exception {
        // ChannelReader reads the APK once per process; each test installs a new APK.
        setStatic("initDone", false);
        // All four cached values are cleared; any one left set could return the previous test's
        // channel.
        setStatic("channelInfo", null);
        TencentChannelCache.channel = null;
        KsChannelCache.initialized = false;
        KsChannelCache.channel = null;
    }

    private static void setStatic(String name, Object value) throws Exception {
        Field field = ChannelReader.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** A context whose installed APK is the given file. */
    private static Context installed(File apk) {
        ApplicationInfo info = new ApplicationInfo();
        // A null file leaves sourceDir null, as for an app whose APK path is not known.
        info.sourceDir = apk == null ? null : apk.getAbsolutePath();
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                return info;
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
    }

    @Test
    public void readsChannelAndExtraInfoFromTheSigningBlock() throws Exception {
        Context context = installed(new TestApk()
                .put(TestApk.WALLE_CHANNEL_ID, "{\"channel\":\"huawei\",\"app_id\":\"7\",\"tg_platform_id\":\"5\"}")
                .write(tmp.newFile("app.apk")));

        assertEquals("huawei", ChannelReader.getChannel(context));
        // app_id is stored as the JSON string "7" and comes back as the int 7.
        assertEquals(7, ChannelReader.getAppId(context));
        assertEquals(5, ChannelReader.getTgPlatformId(context));
        assertEquals("7", ChannelReader.getExtraInfo(context, "app_id"));
        // getExtraInfo returns null for channel, so the channel key is kept apart from the extra
        // info.
        assertNull(ChannelReader.getExtraInfo(context, "channel"));
    }

    @Test
    public void tencentPlatformPrefersItsOwnPayload() throws Exception {
        Context context = installed(new TestApk()
                .put(TestApk.WALLE_CHANNEL_ID, "{\"channel\":\"walle\",\"tg_platform_id\":\"100\"}")
                .put(TestApk.VASDOLLY_CHANNEL_ID, "tencent_v2")
                .write(tmp.newFile("app.apk")));
        // With tg_platform_id 100, the VASDOLLY_CHANNEL_ID payload wins over the JSON channel
        // "walle".
        assertEquals("tencent_v2", ChannelReader.getChannel(context));
    }

    @Test
    public void tencentPlatformFallsBackToTheZipComment() throws Exception {
        Context context = installed(new TestApk()
                .put(TestApk.WALLE_CHANNEL_ID, "{\"channel\":\"walle\",\"tg_platform_id\":\"100\"}")
                .comment(TestApk.vasDollyComment("tencent_v1"))
                .write(tmp.newFile("app.apk")));
        // Without that payload, the channel comes from a zip comment in vasDollyComment's layout.
        assertEquals("tencent_v1", ChannelReader.getChannel(context));
    }

    @Test
    public void anApkWithoutChannelGivesTheDefaults() throws Exception {
        Context context = installed(new TestApk().write(tmp.newFile("plain.apk")));
        // With no payload and no comment, the channel is "AZ" and both ids are 0.
        assertEquals("AZ", ChannelReader.getChannel(context));
        assertEquals(0, ChannelReader.getAppId(context));
        assertEquals(0, ChannelReader.getTgPlatformId(context));
    }

    @Test
    public void tencentPlatformWithoutApkPathDoesNotCrash() throws Exception {
        File apk = new TestApk()
                .put(TestApk.WALLE_CHANNEL_ID, "{\"channel\":\"walle\",\"tg_platform_id\":\"100\"}")
                .write(tmp.newFile("app.apk"));
        // The first call fills the cache from a real file. The second call, with sourceDir null,
        // must return the cached "walle" instead of failing on the missing path, even though its
        // platform id is 100.
        ChannelReader.getChannel(installed(apk)); // reads the Walle payload once
        assertEquals("walle", ChannelReader.getChannel(installed(null)));
    }
}
