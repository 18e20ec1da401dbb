/*
 * Checks that PrisaviaLog passes messages to android.util.Log, formatted with their arguments at
 * the matching level, only while logEnable(true) is in force; Robolectric's ShadowLog records what
 * reached the platform log.
 */
package com.prisavia.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PrisaviaLogTest {

    @Test
    public void writesOnlyWhileEnabled() {
        PrisaviaLog.logEnable(false);
        PrisaviaLog.d("PrisaviaLogTest", "hidden %d", 1);
        assertTrue(ShadowLog.getLogsForTag("PrisaviaLogTest").isEmpty());

        PrisaviaLog.logEnable(true);
        PrisaviaLog.w("PrisaviaLogTest", "shown %d", 2);
        // The switch is static, shared state, so it is turned off again after the one message that
        // must appear.
        PrisaviaLog.logEnable(false);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PrisaviaLogTest");
        assertEquals(1, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("shown 2", logs.get(0).msg);
    }
}
