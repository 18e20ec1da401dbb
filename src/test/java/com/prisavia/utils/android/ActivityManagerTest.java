package com.prisavia.utils.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.prisavia.utils.initialization.InitProvider;

import java.time.Duration;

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
        Robolectric.setupContentProvider(InitProvider.class);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        assertTrue(ActivityManager.isActivityExist(activity));
        assertSame(activity, ActivityManager.getTopActivity());
        assertTrue(ActivityManager.isForeground());

        controller.pause().stop();
        // Process pause and stop are reported only after the 700 ms pause delay.
        assertTrue(ActivityManager.isForeground());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(ActivityManager.isBackground());

        controller.destroy();
        assertFalse(ActivityManager.isActivityExist(activity));
        assertEquals(0, ActivityManager.getActivityCount());
    }
}
