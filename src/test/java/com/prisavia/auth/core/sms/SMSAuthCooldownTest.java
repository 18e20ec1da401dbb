/*
 * Checks SMSAuth's one-minute send cooldown, which is stored as last_send_sms_time in
 * elapsed-realtime millis in the PrisaviaAuth preferences. The test writes that time directly and
 * reads the remaining cooldown. It then sends through a callback that records codes, which shows a
 * send during the cooldown fails and an empty number is still rejected as invalid. Finally it
 * checks that a time later than the clock is thrown away.
 */
package com.prisavia.auth.core.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;

import com.prisavia.auth.PrisaviaAuth;
import com.prisavia.central.CentralTestState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SMSAuthCooldownTest {

    @Test
    public void oneMinuteCooldownAfterASendIsCheckedBeforeAnyRequest() throws Exception {
        SharedPreferences prefs = CentralTestState.reset().getSharedPreferences("PrisaviaAuth", Context.MODE_PRIVATE);
        SMSAuth sms = PrisaviaAuth.createSMSAuth();
        assertEquals(0, sms.getSendSMSCooldown()); // nothing sent yet, even in the first minute after boot

        // Five minutes pass first so that now minus 20 seconds is a positive clock value; just
        // after boot the clock is near zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        prefs.edit().putLong("last_send_sms_time", SystemClock.elapsedRealtime() - 20_000).commit();
        // A send 20 000 ms ago leaves 60 000 - 20 000 = 40 000 ms of cooldown.
        assertEquals(40_000, sms.getSendSMSCooldown());

        List<Integer> codes = new ArrayList<>();
        // Failures add their error code and a success adds 0, so the list shows the outcome and
        // order of each send.
        SMSAuth.SendSMSCallback callback = new SMSAuth.SendSMSCallback() {
            @Override
            public void onSendFailed(SMSAuth.SendSMSError error) {
                codes.add(error.code);
            }

            @Override
            public void onSendSuccess() {
                codes.add(0);
            }
        };
        // Both sends answer at once. The valid number hits the cooldown, while the empty number
        // reports an invalid phone number even though the cooldown is still running.
        sms.sendSMS("13800000000", callback);
        sms.sendSMS("", callback);
        assertEquals(List.of(SMSAuth.ERROR_CODE_SEND_SMS_COOLDOWN, SMSAuth.ERROR_CODE_SEND_SMS_INVALID_PHONE_NUMBER), codes);

        // A time from before a reboot (larger than the clock now) is dropped.
        prefs.edit().putLong("last_send_sms_time", SystemClock.elapsedRealtime() + 1_000).commit();
        assertEquals(0, sms.getSendSMSCooldown());
        // The future timestamp is removed from the preferences, not just ignored.
        assertFalse(prefs.contains("last_send_sms_time"));
    }
}
