package com.prisavia.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.prisavia.analytics.core.PrisaviaAnalyticsImpl;
import com.prisavia.analytics.core.report.EventReportHandler;
import com.prisavia.analytics.core.report.db.EventDatabaseHelper;
import com.prisavia.central.CentralTestState;
import com.prisavia.central.PrisaviaCentral;
import com.prisavia.compliance.PrisaviaCompliance;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.central.CentralServer;

/** Tracked events reach the central server stand-in, through PrisaviaCentral.init and consent. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsCentralStandInTest {

    private CentralServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = CentralServer.fromSettings(0).start();
        app = CentralTestState.start(server.url(), PrisaviaCompliance.Strategy.CHINA);
        // Analytics singletons an earlier test of this sandbox may have bound to its own Application
        for (Class<?> type : new Class<?>[]{EventReportHandler.class, EventDatabaseHelper.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        PrisaviaAnalyticsImpl analytics = PrisaviaAnalyticsImpl.getInstance();
        Field isInit = PrisaviaAnalyticsImpl.class.getDeclaredField("isInit");
        isInit.setAccessible(true);
        // isInit is reset on the same singleton before its init runs again.
        isInit.set(analytics, false);
        Method init = PrisaviaAnalyticsImpl.class.getDeclaredMethod("init");
        init.setAccessible(true);
        init.invoke(analytics); // what its params-init listener does
    }

    @After
    public void tearDown() {
        server.close();
    }

    private Optional<CentralServer.PushedEvent> pushed(String name) {
        return server.events().stream().filter(e -> e.name().equals(name)).findFirst();
    }

    @Test
    public void trackedEventsAreUploadedAfterConsent() throws Exception {
        PrisaviaAnalytics.getInstance().trackEvent("stand_in_event", Map.of("k", "v"));
        PrisaviaAnalytics.getInstance().trackPay("vip_month", "9.90", PrisaviaAnalytics.CURRENCY_CNY, 990,
                PrisaviaAnalytics.PAYMENT_ALIPAY);
        // Half a second of real time lets any upload happen before the test checks that none did.
        Thread.sleep(500);
        assertTrue(server.events().isEmpty()); // nothing leaves before consent

        PrisaviaCentral.onPolicyGrant(true);
        // the payment goes at once, stored events with the next batch (every 10 s)
        for (int i = 0; i < 2500 && !(pushed("stand_in_event").isPresent() && pushed("$payment").isPresent()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If the loop ran out of time, orElseThrow fails the test here.
        CentralServer.PushedEvent event = pushed("stand_in_event").orElseThrow();
        assertEquals("/event/push", event.path());
        assertEquals("track", event.type());
        assertEquals("v", event.properties().get("k").getAsString());
        assertEquals(app.getPackageName(), event.commonProperties().get("$pkg").getAsString());
        // The first argument of trackPay arrives as the $pitem property of the $payment event.
        assertEquals("vip_month", pushed("$payment").orElseThrow().properties().get("$pitem").getAsString());
    }
}
