/*
 * Tests two Android helpers under Robolectric. The first is ActivityManager's activity tracking
 * once InitProvider is set up, driven through one Activity's lifecycle by an ActivityController.
 * The second is ApplicationUtil reading application info from an APK given as a path or a File.
 * The tracking test first resets static state, because the JVM is shared between tests. It then
 * advances the paused main looper so that the delayed background report runs.
 */
package com.prisavia.utils.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.prisavia.utils.initialization.InitProvider;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActivityManagerTest {

    @Test
    public void tracksActivitiesOnceInitProviderRan() {
        // InitProvider runs before Application.onCreate, so nothing has called PrisaviaUtils.init.
        // Static state left by earlier tests in this JVM is set back to a fresh process.
        ReflectionHelpers.setStaticField(ActivityManager.class, "isInitialized", false);
        ReflectionHelpers.setStaticField(ContextUtil.class, "application", null);
        // Setting up the provider runs its onCreate; in this test nothing else starts the
        // tracking.
        Robolectric.setupContentProvider(InitProvider.class);

        // setup() takes the activity through create, start, resume and visible, so it is tracked,
        // is on top, and the process counts as foreground.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        assertTrue(ActivityManager.isActivityExist(activity));
        assertSame(activity, ActivityManager.getTopActivity());
        assertTrue(ActivityManager.isForeground());

        controller.pause().stop();
        // Process pause and stop are reported only after the 700 ms pause delay.
        assertTrue(ActivityManager.isForeground());
        // Advances the looper clock by the full delay so that the delayed report runs and the
        // process counts as background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(ActivityManager.isBackground());

        controller.destroy();
        // Destroying removes the activity, and the count drops to zero because it was the only
        // one.
        assertFalse(ActivityManager.isActivityExist(activity));
        assertEquals(0, ActivityManager.getActivityCount());
    }

    @Test
    public void applicationInfoIsReadFromAnApkFile() throws Exception {
        // The app's own resource package, which aapt built with its manifest, is an APK of com.dranotix.player.
        Properties config = new Properties();
        // The Android Gradle plugin writes this file for unit tests that include Android
        // resources; android_resource_apk is the path of the processed resources APK.
        try (InputStream in = getClass().getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        // Copied to a temp file so that the helper reads an APK outside the build output.
        File apk = File.createTempFile("app", ".apk");
        Files.copy(new File(config.getProperty("android_resource_apk")).toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        File notApk = File.createTempFile("plain", ".apk");
        // A file with an .apk name but no zip content; the helper is expected to return null
        // rather than throw.
        Files.write(notApk.toPath(), "not a zip".getBytes(StandardCharsets.UTF_8));

        // Both overloads are covered: a path String here and a File below.
        assertEquals("com.dranotix.player", ApplicationUtil.getApplicationInfoByApk(apk.getPath()).packageName);
        assertNull(ApplicationUtil.getApplicationInfoByApk(notApk));
        // A file that does not exist also gives null.
        assertNull(ApplicationUtil.getApplicationInfoByApk(new File(apk.getParent(), "missing.apk")));
    }
}
