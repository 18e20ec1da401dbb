/*
 * Robolectric test that caches one debug event twice, first pending and then succeeded, then shows
 * the debug floating window on the Application and moves it from the collapsed ball to the
 * expanded list and back. setUp resets central state, empties the shared event cache and lets
 * Robolectric's settings shadow report that overlays may be drawn. The window's state is read
 * after each step.
 */
package com.prisavia.analytics.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.prisavia.analytics.core.report.db.EventBean;
import com.prisavia.central.CentralTestState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/**
 * The debug window inflates the layouts and finds the views by the ids of the SDK's own
 * com.prisavia.analytics.R, so this also checks that the app's resources carry those ids.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugFloatingWindowTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = CentralTestState.reset();
        EventCache.getInstance().clear();
        // Settings.canDrawOverlays reports true from here on.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void showsTheBallThenTheListOfEvents() {
        JsonObject props = new JsonObject();
        props.addProperty("$page", "Home");
        // The same bean is added under two statuses, so the expanded list has two entries to show.
        EventBean event = new EventBean.Builder().setTempId("t1").setEvent("$page_show").setProperties(props).build();
        EventCache.getInstance().addEvent(new DebugEvent(event, DebugEvent.EventStatus.PENDING));
        EventCache.getInstance().addEvent(new DebugEvent(event, DebugEvent.EventStatus.SUCCESS));

        DebugFloatingWindow window = new DebugFloatingWindow();
        window.show(app);
        assertTrue(window.isShowing());
        assertEquals(DebugFloatingWindow.WindowState.COLLAPSED, window.getCurrentState());

        window.expandWindow();
        // The expanded state is checked only after the main looper has run the work the expansion
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DebugFloatingWindow.WindowState.EXPANDED, window.getCurrentState());

        window.collapseToBall();
        assertEquals(DebugFloatingWindow.WindowState.COLLAPSED, window.getCurrentState());
        window.destroy();
    }
}
