/*
 * Robolectric tests of the event database helper's insert, query, mark-sent, remove and backup
 * operations. setUp starts central state and nulls the helper's static instance so getInstance
 * builds one bound to this test's Application. Writes run on a separate thread that is joined
 * before any assertion, while queries run on the test thread. event builds beans that differ only
 * in name, properties and NTP time, so the tests tell rows apart by name.
 */
package com.prisavia.analytics.core.report.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.prisavia.central.CentralTestState;
import com.prisavia.compliance.PrisaviaCompliance;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDatabaseHelperTest {

    private EventDatabaseHelper db;

    @Before
    public void setUp() throws Exception {
        CentralTestState.start("http://127.0.0.1:1", PrisaviaCompliance.Strategy.DEFAULT);
        Field instance = EventDatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // a helper bound to this test's Application
        db = EventDatabaseHelper.getInstance();
    }

    private static EventBean event(String name, JsonObject properties, long ntpTime) {
        // The temp id is derived from the name, so two beans built with the same name, like "a"
        // below, carry the same temp id "a-tmp".
        return new EventBean.Builder().setTempId(name + "-tmp").setLaunchId("launch-1").setSessionId("session-1")
                .setEvent(name).setProperties(properties).setNtpTime(ntpTime).setLocalTime(1000)
                .setElapsedTime(50).setEventType(1).build();
    }

    /** Off the main thread the helper writes before returning, as the SDK's own callers do. */
    private static void offMainThread(Runnable work) throws InterruptedException {
        // join blocks until the writes are done, so queries after offMainThread see them.
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    @Test
    public void storesEventsAndReadsThemBackInOrder() throws Exception {
        JsonObject props = new JsonObject();
        props.addProperty("$page", "Home");
        props.addProperty("$put", 1500);
        offMainThread(() -> {
            db.insert(event("$page_hide", props, 0));
            db.insert(event("$app_foreground", null, 777));
        });

        // The second argument caps the rows returned; 10 is above the two stored here.
        List<EventBean> unsent = db.queryBySent(false, 10);
        assertEquals(2, unsent.size());
        EventBean first = unsent.get(0);
        assertEquals("$page_hide", first.getEvent());
        assertEquals(props, first.getProperties());
        assertEquals("launch-1", first.getLaunchId());
        assertEquals("session-1", first.getSessionId());
        assertEquals(1000, first.getLocalTime());
        assertEquals(50, first.getElapsedTime());
        assertEquals(1, first.getEventType());
        assertFalse(first.isSent());
        assertNull(unsent.get(1).getProperties());
        // Rows come back in insertion order, the later row having the larger id.
        assertTrue(unsent.get(1).getId() > first.getId());
        // A cap of 1 returns one of the two unsent rows.
        assertEquals(1, db.queryBySent(false, 1).size());

        // the newest event of the launch that carries an NTP time
        assertEquals("$app_foreground", db.queryNtpTimeByLaunchId("launch-1").getEvent());
        // No row has this launch id, so the query returns null.
        assertNull(db.queryNtpTimeByLaunchId("other-launch"));
    }

    @Test
    public void sentEventsAreMarkedThenRemoved() throws Exception {
        offMainThread(() -> {
            db.insert(event("a", null, 0));
            db.insert(event("b", null, 0));
        });
        List<EventBean> unsent = db.queryBySent(false, 10);
        // unsent.get(0) is "a", the first inserted, so only "a" becomes sent.
        offMainThread(() -> db.updateSent(Collections.singletonList(unsent.get(0))));

        assertEquals("a", db.queryBySent(true, 10).get(0).getEvent());
        assertEquals(1, db.queryBySent(false, 10).size());

        // Removal touches only rows marked sent, so "b" stays unsent.
        offMainThread(db::removeSendEvent);
        assertTrue(db.queryBySent(true, 10).isEmpty());
        assertEquals("b", db.queryBySent(false, 10).get(0).getEvent());
    }

    @Test
    public void backupSkipsEventsAlreadyStored() throws Exception {
        offMainThread(() -> db.insert(event("a", null, 0)));
        // The backed-up "a" matches the stored one field for field and is skipped; only "c" is
        // added after it.
        offMainThread(() -> db.backupUnsentEvent(Arrays.asList(event("a", null, 0), event("c", null, 0))));

        List<EventBean> unsent = db.queryBySent(false, 10);
        assertEquals(2, unsent.size());
        assertEquals("c", unsent.get(1).getEvent());
    }
}
