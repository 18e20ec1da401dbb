/*
 * Checks the retry delays of failed token checks. The SDK is started against a loopback port with
 * no listener, and consent triggers the first check. Each retry that TimerUtil posts is found on
 * the main message queue by reflection. The test reads each pending delay and advances the paused
 * main looper by exactly that much to run the retry. It expects 1, 2, 4, 8 and 16 seconds, then 1
 * second again.
 */
package com.prisavia.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import com.prisavia.auth.utils.TimerUtil;
import com.prisavia.central.CentralTestState;
import com.prisavia.central.PrisaviaCentral;
import com.prisavia.compliance.PrisaviaCompliance;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrisaviaAuthBackOffTest {

    /** Waits (real time) for TimerUtil's pending retry on the main queue; returns its delay in ms. */
    private static long awaitRetryDelay(Handler timer) throws Exception {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        // mMessages and next are MessageQueue's private fields that link the pending messages into
        // a list; both are made accessible before the walk.
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        // Polls up to 1000 times, 10 ms apart, which gives a retry posted after a failed request
        // on another thread about 10 seconds of real time to appear.
        for (int i = 0; i < 1000; i++) {
            // Locking on the queue keeps the list from changing while another thread enqueues a
            // message during the walk.
            synchronized (queue) {
                for (Message m = (Message) head.get(queue); m != null; m = (Message) next.get(m)) {
                    if (m.getTarget() == timer) {
                        // getWhen is in uptime millis, so the difference is the time still to
                        // wait; for the first retry this is expected to be exactly 1000.
                        return m.getWhen() - SystemClock.uptimeMillis();
                    }
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no retry scheduled");
    }

    @Test
    public void failedTokenChecksRetryAfter1To16SecondsThenStartOver() throws Exception {
        // handler is a static field of TimerUtil; messages whose target is this handler mark the
        // retry among other posts on the main queue.
        Field field = TimerUtil.class.getDeclaredField("handler");
        field.setAccessible(true);
        Handler timer = (Handler) field.get(null);
        String failedServer;
        // Binding port 0 and then closing the socket gives a loopback port that nothing listens
        // on, so every token request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            failedServer = "http://127.0.0.1:" + socket.getLocalPort();
        }
        CentralTestState.start(failedServer, PrisaviaCompliance.Strategy.CHINA);

        PrisaviaCentral.onPolicyGrant(true); // consent starts the first token check

        List<Long> delays = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            long delay = awaitRetryDelay(timer);
            delays.add(delay);
            // Advancing the clock by the found delay runs the retry; it fails again and schedules
            // the next one, which the next round picks up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay)); // runs the retry
        }
        // The sixth delay is back at 1000, which shows the doubling starts over after 16 seconds.
        assertEquals(List.of(1000L, 2000L, 4000L, 8000L, 16000L, 1000L), delays);
    }
}
