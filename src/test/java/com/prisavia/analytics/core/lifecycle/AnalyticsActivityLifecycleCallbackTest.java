/*
 * Robolectric tests of the activity lifecycle callback, reading every event the SDK creates from
 * the debugger's event cache rather than from a server. setUp initialises central in debug mode,
 * enables the debugger, empties the cache, nulls the static registration field so register binds
 * to this Application, and clears the analytics preferences so an install report is made again.
 * tracked reverses the cache into creation order and names maps events to their names. The tests
 * check event order across showing, hiding, rotation and repeated registration, and check the time
 * properties against the main looper's clock.
 */
package com.prisavia.analytics.core.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.prisavia.analytics.core.report.db.EventBean;
import com.prisavia.analytics.debug.DebugEvent;
import com.prisavia.analytics.debug.EventCache;
import com.prisavia.analytics.debug.PrisaviaAnalyticsDebugger;
import com.prisavia.central.CentralTestState;
import com.prisavia.central.PrisaviaCentral;
import com.prisavia.central.PrisaviaCentralConfig;
import com.prisavia.compliance.PrisaviaCompliance;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsActivityLifecycleCallbackTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = CentralTestState.reset();
        // debug mode, so that the SDK's debugger records every event it creates
        PrisaviaCentral.init(app, new PrisaviaCentralConfig.Builder()
                .appId(1).appKey("test-app-key").channel("test").centralServer("http://127.0.0.1:1")
                .complianceStrategy(PrisaviaCompliance.Strategy.DEFAULT).debug(true).build());
        PrisaviaAnalyticsDebugger.getInstance().setEnabled(app, true);
        EventCache.getInstance().clear();
        Field registered = AnalyticsActivityLifecycleCallback.class.getDeclaredField("activityLifecycleCallback");
        registered.setAccessible(true);
        registered.set(null, null); // register with this test's Application
        // the app's own start may have registered already and stored its install report
        app.getSharedPreferences("prisavia_analytics", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** Events the SDK created, oldest first. */
    private static List<EventBean> tracked() {
        List<EventBean> events = new ArrayList<>();
        for (DebugEvent event : EventCache.getInstance().getAllEvents()) {
            events.add(event.getEventBean());
        }
        // The cache lists newest first, so reversing gives creation order.
        Collections.reverse(events);
        return events;
    }

    private static List<String> names(List<EventBean> events) {
        List<String> names = new ArrayList<>();
        for (EventBean event : events) {
            names.add(event.getEvent());
        }
        return names;
    }

    @Test
    public void anActivityShownForTwoSecondsGivesAPageShowHidePair() {
        AnalyticsActivityLifecycleCallback.register(app);
        String sessionId = AnalyticsActivityLifecycleCallback.getSessionId();
        assertFalse(sessionId.isEmpty());
        // The session id and the launch id are separate values.
        assertNotEquals(sessionId, AnalyticsActivityLifecycleCallback.getLaunchId());

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // Two seconds on the looper's clock; the assertions below expect $put of at least 2000 ms,
        // so page time follows this clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Pausing and stopping the only activity yields both its page hide and the app going to
        // background.
        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();

        List<EventBean> events = tracked();
        assertEquals(List.of("$install", "$app_foreground", "$page_show", "$page_hide", "$app_background"),
                names(events));
        // Indices follow the expected list: 2 is $page_show, 3 is $page_hide, 4 is
        // $app_background.
        EventBean show = events.get(2);
        EventBean hide = events.get(3);
        assertEquals(Activity.class.getName(), show.getProperties().get("$page").getAsString());
        assertEquals(Activity.class.getName(), hide.getProperties().get("$page").getAsString());
        long pageTime = hide.getProperties().get("$put").getAsLong();
        long appTime = events.get(4).getProperties().get("$aput").getAsLong();
        // The upper bound of 2500 ms leaves room for the extra idle after stop; app time starts no
        // later than page time, so it is at least as large.
        assertTrue(pageTime + " ms", pageTime >= 2000 && pageTime < 2500);
        assertTrue(appTime + " ms", appTime >= pageTime && appTime < 2500);
        // All five events carry the session and launch ids read right after register.
        for (EventBean event : events) {
            assertEquals(sessionId, event.getSessionId());
            assertEquals(AnalyticsActivityLifecycleCallback.getLaunchId(), event.getLaunchId());
        }
    }

    @Test
    public void aRotationHidesTheOldPageWhenItIsDestroyed() {
        AnalyticsActivityLifecycleCallback.register(app);

        // recreate destroys the first instance and creates another, so a hide and a new show
        // follow with no background event between them.
        Robolectric.buildActivity(Activity.class).setup().recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("$install", "$app_foreground", "$page_show", "$page_hide", "$page_show"),
                names(tracked()));
    }

    @Test
    public void installIsReportedOnlyOnce() throws Exception {
        AnalyticsActivityLifecycleCallback.register(app);
        Field registered = AnalyticsActivityLifecycleCallback.class.getDeclaredField("activityLifecycleCallback");
        registered.setAccessible(true);
        // Nulling the field lets register run again as if new; the install report stored by the
        // first call keeps the second from adding another $install.
        registered.set(null, null);
        AnalyticsActivityLifecycleCallback.register(app);
        assertEquals(List.of("$install"), names(tracked()));
    }
}
