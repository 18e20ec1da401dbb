/*
 * Tests OaidProvider's attempt-and-retry loop through a scripted subclass that records the uptime
 * of each attempt and fails or succeeds by attempt count. getOaid is given a direct executor, and
 * the retries that follow a failure are drained from the main looper by runRetries. The shared
 * callback appends one "ok …" or "failed …" line per report to results, and each test checks the
 * recorded attempts against that list. A last test checks which ROM providers are chosen for an
 * Honor manufacturer.
 */
package com.prisavia.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OaidProviderTest {

    /**
     * Runs each task on the calling thread, so work that getOaid hands to the executor happens
     * inside the getOaid call instead of on another thread.
     */
    private static final Executor DIRECT = Runnable::run;

    /** Fails until its attempt number reaches succeedAt (0: never succeeds). */
    private static class ScriptedProvider extends OaidProvider {
        /**
         * Uptime of each attempt in order: its size is the attempt count, and the differences
         * between neighbours are the retry gaps that are checked against retryInterval().
         */
        final List<Long> attemptTimes = new ArrayList<>();
        final int succeedAt;

        ScriptedProvider(int succeedAt) {
            this.succeedAt = succeedAt;
        }

        @Override
        public void getOaidInternal() {
            attemptTimes.add(SystemClock.uptimeMillis());
            // After the add, size() is the 1-based attempt number, so succeedAt 3 fails attempts 1
            // and 2 and succeeds on attempt 3, while 0 never matches.
            if (attemptTimes.size() == succeedAt) {
                onSuccess("1b2c3d4e-5f60-7182-93a4-b5c6d7e8f901");
            } else {
                // The message carries the attempt number, so the final report shows which attempt
                // came last, e.g. "attempt 4"; the expected strings show FAILED as -1.
                onFailed(PrisaviaOaid.FAILED, "attempt " + attemptTimes.size());
            }
        }

        @Override
        public String providerName() {
            return "scripted";
        }
    }

    /** Runs the main looper, where retries are posted, until nothing is scheduled any more. */
    static void runRetries() {
        ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
        // A zero next-task time means nothing is scheduled. Each pass runs the tasks queued so far
        // and moves the looper clock forward to them. A retry posted during a pass sends the loop
        // round again.
        while (!mainLooper.getNextScheduledTaskTime().isZero()) {
            mainLooper.runToEndOfTasks();
        }
    }

    private final List<String> results = new ArrayList<>();

    private final OaidCallback callback = new OaidCallback() {
        @Override
        public void onSuccess(String providerName, String oaid) {
            results.add("ok " + providerName + " " + oaid);
        }

        @Override
        public void onFailed(String providerName, int code, String message) {
            results.add("failed " + providerName + " " + code + " " + message);
        }
    };

    @Test
    public void retriesAtMostRetryTimesThenReportsTheLastFailure() {
        ScriptedProvider provider = new ScriptedProvider(0);
        provider.getOaid(RuntimeEnvironment.getApplication(), DIRECT, callback);
        runRetries();

        // The first attempt plus retryTimes() == 3 retries.
        assertEquals(4, provider.attemptTimes.size());
        for (int i = 1; i < provider.attemptTimes.size(); i++) {
            long gap = provider.attemptTimes.get(i) - provider.attemptTimes.get(i - 1);
            // Under Robolectric, uptimeMillis moves only with the looper clock, so a gap below
            // retryInterval() would mean that a retry ran before its delay.
            assertTrue("gap " + gap, gap >= provider.retryInterval());
        }
        // Only one report reaches the callback: the first three failures are not passed on, and
        // the fourth attempt's message is the one reported.
        assertEquals(List.of("failed scripted -1 attempt 4"), results);
    }

    @Test
    public void aSuccessfulRetryEndsTheRetries() {
        ScriptedProvider provider = new ScriptedProvider(3);
        provider.getOaid(RuntimeEnvironment.getApplication(), DIRECT, callback);
        runRetries();

        assertEquals(3, provider.attemptTimes.size());
        // The success on attempt 3 stops the retries; a further attempt would show up as a fourth
        // entry in attemptTimes.
        assertEquals(List.of("ok scripted 1b2c3d4e-5f60-7182-93a4-b5c6d7e8f901"), results);
    }

    @Test
    public void noContextFailsAtOnce() {
        ScriptedProvider provider = new ScriptedProvider(1);
        // A null context is reported before any attempt is made, so getOaidInternal is never
        // reached, even though succeedAt 1 would have succeeded.
        provider.getOaid(null, DIRECT, callback);
        assertEquals(0, provider.attemptTimes.size());
        assertEquals(List.of("failed scripted -1 context is null"), results);
    }

    @Test
    public void romProvidersFollowTheMaker() {
        ShadowBuild.setManufacturer("HONOR");
        List<String> names = new ArrayList<>();
        for (OaidProvider provider : OaidProvider.getRomProviders(RuntimeEnvironment.getApplication())) {
            names.add(provider.providerName());
        }
        // Honor devices keep the HMS identifier service next to Honor's own.
        assertEquals(List.of("HuaweiOaidProvider", "HonorOaidProvider"), names);
    }
}
