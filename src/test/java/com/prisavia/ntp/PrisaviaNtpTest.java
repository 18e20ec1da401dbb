/*
 * Checks PrisaviaNtp when init, given only a context, never completes a sync. After ten seconds of
 * main-looper time a registered NtpSyncCallback has received neither onTimeReady nor onFail, and
 * isReady stays false. Until a sync succeeds, now() falls back to the device clocks, and it
 * returns -1 when none is available.
 */
package com.prisavia.ntp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class PrisaviaNtpTest {

    @Test
    public void emptyServerListNeverSyncsAndFallsBackToDeviceClocks() {
        List<String> events = new ArrayList<>();
        PrisaviaNtp.init(ApplicationProvider.getApplicationContext());
        PrisaviaNtp.registerTimeReadyListener(new PrisaviaNtp.NtpSyncCallback() {
            @Override
            public void onTimeReady() {
                events.add("ready");
            }

            @Override
            public void onFail(String reason) {
                events.add("fail");
            }
        });
        // Idling the main looper for ten seconds runs any work posted to it in that span, so a
        // scheduled sync or callback would already have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // No server was asked, so the sync neither succeeds nor fails and the listener waits.
        assertFalse(PrisaviaNtp.isReady());
        assertEquals(0, events.size());

        // Not synced: now() is the GNSS clock, else the network clock, else -1.
        ShadowSystemClock.setGnssTimeAvailable(false);
        ShadowSystemClock.setNetworkTimeAvailable(true);
        // Under Robolectric the network clock reads the same as uptimeMillis, so equality shows
        // that now() took the network clock.
        assertEquals(SystemClock.uptimeMillis(), PrisaviaNtp.now());
        ShadowSystemClock.setNetworkTimeAvailable(false);
        assertEquals(-1, PrisaviaNtp.now());
    }
}
