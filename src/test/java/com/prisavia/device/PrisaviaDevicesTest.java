/*
 * Runs under Robolectric to check that PrisaviaDevices reads its facts from the platform. Each
 * test resets the implementation's static singleton and init flag, seeds values through
 * Robolectric shadows, then calls init followed by get. Without init, get returns null. The IMEI
 * getter answers with an empty string both when the reported IMEI is "0" and when the phone-state
 * permission is missing.
 */
package com.prisavia.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.prisavia.device.core.PrisaviaDevicesImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PrisaviaDevicesTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The singleton outlives a test within one Robolectric sandbox.
        ReflectionHelpers.setStaticField(PrisaviaDevicesImpl.class, "instance", null);
        // Both statics are reset so that getBeforeInitReturnsNull sees the uninitialised state
        // whichever test ran before it.
        ReflectionHelpers.setStaticField(PrisaviaDevicesImpl.class, "isInit", false);
    }

    private PrisaviaDevices initAndGet() {
        // init must come before get; the loopback address on port 1 is only a value to pass.
        PrisaviaDevices.init("test-app-key", "http://127.0.0.1:1", false);
        return PrisaviaDevices.get(app);
    }

    @Test
    public void getBeforeInitReturnsNull() {
        assertNull(PrisaviaDevices.get(app));
    }

    @Test
    public void gettersReadTheDevice() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a3f0c2d9b7e4161");
        ShadowBuild.setModel("Pixel 9");
        ShadowBuild.setBrand("google");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // 8L << 30 is 8 × 2^30 = 8589934592 bytes, which getRAM must return unchanged.
        memoryInfo.totalMem = 8L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memoryInfo);

        PrisaviaDevices devices = initAndGet();

        assertEquals("5a3f0c2d9b7e4161", devices.getAndroidId());
        assertEquals("Pixel 9", devices.getModel());
        assertEquals("google", devices.getBrand());
        assertEquals(Build.VERSION.SDK_INT, devices.getOSVersion());
        assertEquals(app.getPackageName(), devices.getPackageName());
        assertEquals(8L << 30, devices.getRAM());
        // Only the WIDTHxHEIGHT form is checked, since the numbers come from Robolectric's default
        // display.
        assertTrue(devices.getScreenSize(), devices.getScreenSize().matches("\\d+x\\d+"));
        String ip = devices.getLocalIp();
        // An empty string is accepted; any other value must be a dotted IPv4 quad.
        assertTrue(ip, ip.isEmpty() || ip.matches("\\d{1,3}(\\.\\d{1,3}){3}"));
    }

    @Test
    public void imeiNeedsPhoneStateAndZeroMeansNone() {
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        telephony.setReadPhoneStatePermission(true);
        telephony.setImei("490154203237518");
        PrisaviaDevices devices = initAndGet();
        assertEquals("490154203237518", devices.getIMEI());

        // The same devices object now sees "0", which getIMEI must turn into an empty string.
        telephony.setImei("0");
        assertEquals("", devices.getIMEI());

        telephony.setImei("490154203237518");
        telephony.setReadPhoneStatePermission(false); // the platform throws SecurityException
        // The SecurityException does not reach the caller; getIMEI answers with an empty string.
        assertEquals("", devices.getIMEI());
    }
}
