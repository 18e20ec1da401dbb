/*
 * Checks the Application's start-up against a local CentralServer. It resets the SDK's
 * process-wide state and points the SDK at the server through a system property, then calls
 * onCreate by hand. The app id must match the resource value, and the token must stay absent until
 * consent is granted, then arrive within the polling loop.
 */
package com.dranotix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prisavia.auth.PrisaviaAuth;
import com.prisavia.central.CentralTestState;
import com.prisavia.central.PrisaviaCentral;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.central.CentralServer;

/** The Application starts the SDK with its settings; the SDK waits for consent, then gets a token. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAppTest {

    @Test
    public void startsTheSdkWhichGetsATokenOnlyAfterConsent() throws Exception {
        try (CentralServer server = new CentralServer(0, "1", Paths.get("stubs/server/central-conf.json"),
                Paths.get("stubs/server/files")).start()) {
            // The SDK's state is process-wide: start it again from this test's Application, on the stand-in.
            CentralTestState.reset();
            // Set before app.onCreate below, so start-up sees this server's URL.
            System.setProperty("prisavia.central.server", server.url());
            PlayerApp app = (PlayerApp) RuntimeEnvironment.getApplication();
            app.onCreate();

            assertEquals(app.getResources().getInteger(R.integer.prisavia_app_id), PrisaviaCentral.getAppId());
            assertFalse(PrisaviaCentral.isPolicyGranted());
            // The pause gives any token request made without consent time to finish, so a null
            // token afterwards means none was obtained.
            Thread.sleep(300);
            assertNull(PrisaviaAuth.getToken());

            PrisaviaCentral.onPolicyGrant(true);
            // Polls up to 500 times 10 ms apart, about 5 s, draining the main looper each round so
            // work posted there can run.
            for (int i = 0; i < 500 && PrisaviaAuth.getToken() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull(PrisaviaAuth.getToken());
        } finally {
            // Cleared in finally so later tests in the same JVM don't see this server's URL.
            System.clearProperty("prisavia.central.server");
        }
    }
}
