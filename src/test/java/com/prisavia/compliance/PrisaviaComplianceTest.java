/*
 * Checks PrisaviaCompliance's consent gate. It covers whether the policy counts as granted under
 * each strategy, how the grant is stored in the prisavia_compliance preferences, when grant
 * listeners are called, and what ComplianceDevices returns before and after consent. Each test
 * clears shared state with CentralTestState.reset and calls PrisaviaCompliance.init directly,
 * without PrisaviaCentral. The calls list records each value a grant listener receives, so its
 * order and length show every notification.
 */
package com.prisavia.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.prisavia.central.CentralTestState;
import com.prisavia.compliance.strategy.IComplianceStrategy;
import com.prisavia.device.DevicesResultCallback;
import com.prisavia.device.core.location.IpLocationInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrisaviaComplianceTest {

    private Application app;
    /**
     * Filled by calls::add listeners; JUnit builds a new instance for each test method, so every
     * test starts with an empty list.
     */
    private final List<Boolean> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = CentralTestState.reset();
    }

    private void init(IComplianceStrategy strategy) {
        // Uses a fixed app key and a loopback address on port 1; none of these tests waits for a
        // network answer.
        PrisaviaCompliance.init(app, "test-app-key", "http://127.0.0.1:1", strategy, false);
    }

    private boolean storedGrant() {
        // Reads the stored grant straight from preferences, with false when the key is absent.
        return app.getSharedPreferences("prisavia_compliance", Context.MODE_PRIVATE)
                .getBoolean("policy_granted", false);
    }

    @Test(expected = IllegalStateException.class)
    public void usingTheGateBeforeInitThrows() {
        // Asking for devices before init throws IllegalStateException.
        PrisaviaCompliance.getDevices();
    }

    @Test
    public void chinaWaitsForConsentAndNotifiesQueuedListenersOnce() {
        PrisaviaCompliance.addPolicyGrantListener(calls::add); // queued before init
        init(PrisaviaCompliance.Strategy.CHINA);
        assertFalse(PrisaviaCompliance.isPolicyGranted());
        assertEquals(List.of(false), calls); // init tells queued listeners the current state

        PrisaviaCompliance.savePolicyGrant(true);
        PrisaviaCompliance.savePolicyGrant(true); // no change, no second call
        assertTrue(PrisaviaCompliance.isPolicyGranted());
        assertTrue(storedGrant());
        assertEquals(List.of(false, true), calls);

        List<Boolean> late = new ArrayList<>();
        PrisaviaCompliance.addPolicyGrantListener(late::add); // already granted: called at once
        assertEquals(List.of(true), late);

        PrisaviaCompliance.savePolicyGrant(false); // granted listeners were removed
        assertFalse(PrisaviaCompliance.isPolicyGranted());
        assertFalse(storedGrant());
        // Still two entries: the later refusal reaches no listener from calls.
        assertEquals(List.of(false, true), calls);
    }

    @Test
    public void chinaRestoresAStoredGrant() {
        // A grant stored earlier under policy_granted is read at init, so no new consent is
        // needed.
        app.getSharedPreferences("prisavia_compliance", Context.MODE_PRIVATE)
                .edit().putBoolean("policy_granted", true).commit();
        init(PrisaviaCompliance.Strategy.CHINA);
        assertTrue(PrisaviaCompliance.isPolicyGranted());
    }

    @Test
    public void defaultAndOverseaNeedNoConsent() {
        for (PrisaviaCompliance.Strategy strategy : new PrisaviaCompliance.Strategy[]{
                PrisaviaCompliance.Strategy.DEFAULT, PrisaviaCompliance.Strategy.OVERSEA}) {
            init(strategy);
            // Even an explicit refusal leaves DEFAULT and OVERSEA granted.
            PrisaviaCompliance.savePolicyGrant(false);
            assertTrue(strategy.name(), PrisaviaCompliance.isPolicyGranted());
        }
        PrisaviaCompliance.addPolicyGrantListener(calls::add);
        // A listener added after both inits is called right away, and only once, with true.
        assertEquals(List.of(true), calls);
    }

    @Test
    public void devicesAreWithheldUntilChinaConsent() {
        init(PrisaviaCompliance.Strategy.CHINA);
        ComplianceDevices devices = PrisaviaCompliance.getDevices();
        // Before consent, items come back as empty or zero values instead of the device's own.
        assertEquals("", devices.getBrand());
        assertEquals(0, devices.getOSVersion());
        List<Exception> errors = new ArrayList<>();
        devices.getIpLocation(new DevicesResultCallback<IpLocationInfo>() {
            @Override
            public void onResult(IpLocationInfo result) {
            }

            @Override
            public void onError(Exception e) {
                errors.add(e);
            }
        });
        // The IP location request fails through onError, once and before getIpLocation returns,
        // with no result delivered.
        assertEquals(1, errors.size());

        // The same devices object returns the real Build values once consent is saved, so consent
        // is checked on each call rather than when the object was made.
        PrisaviaCompliance.savePolicyGrant(true);
        assertEquals(Build.BRAND, devices.getBrand());
        assertEquals(Build.VERSION.SDK_INT, devices.getOSVersion());
    }

    @Test
    public void noStrategyMeansDefaultAndCustomStrategiesDenyTheirItems() {
        init(null); // the config's default: no strategy given
        assertTrue(PrisaviaCompliance.isPolicyGranted());
        assertEquals(Build.MODEL, PrisaviaCompliance.getDevices().getModel());

        // This strategy overrides only allowModel. The model becomes empty while the brand is
        // still returned, so items it does not override stay allowed.
        PrisaviaCompliance.getDevices().updateStrategy(new IComplianceStrategy() {
            @Override
            public boolean allowModel() {
                return false;
            }
        });
        assertEquals("", PrisaviaCompliance.getDevices().getModel());
        assertEquals(Build.BRAND, PrisaviaCompliance.getDevices().getBrand());
    }
}
