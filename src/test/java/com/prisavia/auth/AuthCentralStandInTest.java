package com.prisavia.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prisavia.auth.core.sms.SMSAuth;
import com.prisavia.central.CentralTestState;
import com.prisavia.central.PrisaviaCentral;
import com.prisavia.compliance.PrisaviaCompliance;

import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.central.CentralServer;

/** Token, SMS sign-in and logout through PrisaviaCentral.init against the central server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthCentralStandInTest {

    private static final String PHONE = "13800138000";
    private static final String CODE = "135790";

    private CentralServer server;

    @Before
    public void setUp() throws Exception {
        server = new CentralServer(0, CODE, Paths.get("stubs/server/central-conf.json"),
                Paths.get("stubs/server/files")).start();
        CentralTestState.start(server.url(), PrisaviaCompliance.Strategy.CHINA);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Waits (real time, running the main looper) until the condition holds. */
    private static void await(BooleanSupplier condition) throws Exception {
        // Up to 1000 rounds of a 10 ms sleep give about 10 s of real time.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a timeout fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs an SDK call and returns what its callback got. */
    private static Object call(Consumer<CompletableFuture<Object>> sdkCall) throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        sdkCall.accept(result);
        await(result::isDone);
        // await has already seen the future done, so a zero timeout returns its value at once.
        return result.get(0, TimeUnit.SECONDS);
    }

    private static PrisaviaAuth.AuthCallback into(CompletableFuture<Object> result) {
        return new PrisaviaAuth.AuthCallback() {
            @Override
            public void onResult(AuthResult r) {
                // Result and error complete the same future as Object; callers cast it, so an
                // outcome of the wrong kind fails with a ClassCastException.
                result.complete(r);
            }

            @Override
            public void onError(AuthException e) {
                result.complete(e);
            }
        };
    }

    private static String anonymousToken() throws Exception {
        PrisaviaCentral.onPolicyGrant(true); // consent starts the token check
        // the answer is stored token first, ssid last
        await(() -> PrisaviaAuth.getToken() != null && PrisaviaAuth.getSSID() != null);
        return PrisaviaAuth.getToken();
    }

    /** Asks for a code (the stand-in sends none), tries a wrong one, then signs in. */
    private static AuthResult logIn() throws Exception {
        SMSAuth sms = PrisaviaAuth.createSMSAuth();
        // The success path completes with the string "sent"; a failure completes with the error
        // object and fails this assertEquals.
        assertEquals("sent", call(result -> sms.sendSMS(PHONE, new SMSAuth.SendSMSCallback() {
            @Override
            public void onSendFailed(SMSAuth.SendSMSError error) {
                result.complete(error);
            }

            @Override
            public void onSendSuccess() {
                result.complete("sent");
            }
        })));
        AuthException wrong = (AuthException) call(result -> sms.requestAuth(PHONE, "000000", into(result)));
        assertEquals(CentralServer.WRONG_CODE, wrong.serverCode);
        return (AuthResult) call(result -> sms.requestAuth(PHONE, CODE, into(result)));
    }

    @Test
    public void consentGivesAnAnonymousDeviceToken() throws Exception {
        assertNull(PrisaviaAuth.getToken());
        String token = anonymousToken();
        assertFalse(PrisaviaAuth.isLoggedIn());
        assertNotNull(PrisaviaAuth.getDeviceId());
        assertNotNull(PrisaviaAuth.getSSID());

        AuthDetailResult again = (AuthDetailResult) call(result -> PrisaviaAuth.checkAuthStatus(into(result)));
        assertEquals(token, again.getToken()); // a valid token is kept
        assertFalse(again.isLogin());
    }

    @Test
    public void smsLoginLogsTheDeviceIn() throws Exception {
        String anonymous = anonymousToken();
        String deviceId = PrisaviaAuth.getDeviceId();

        AuthResult login = logIn();
        // Signing in issues a new token, different from the anonymous one, and the SDK keeps it as
        // its current token.
        assertNotEquals(anonymous, login.getToken());
        assertEquals(login.getToken(), PrisaviaAuth.getToken());

        AuthDetailResult detail = (AuthDetailResult) call(result -> PrisaviaAuth.checkAuthStatus(into(result)));
        assertTrue(detail.isLogin());
        assertTrue(PrisaviaAuth.isLoggedIn());
        assertFalse(detail.getUid().isEmpty());
        // The device id survives signing in.
        assertEquals(deviceId, PrisaviaAuth.getDeviceId());
    }

    @Test
    public void logoutGivesAFreshAnonymousToken() throws Exception {
        anonymousToken();
        String loggedIn = logIn().getToken();
        // isLoggedIn is asserted only after a status check, as in smsLoginLogsTheDeviceIn.
        call(result -> PrisaviaAuth.checkAuthStatus(into(result)));
        assertTrue(PrisaviaAuth.isLoggedIn());

        assertEquals("out", call(result -> PrisaviaAuth.logout(new PrisaviaAuth.LogoutCallback() {
            @Override
            public void onLogout() {
                result.complete("out");
            }

            @Override
            public void onError(AuthException e) {
                result.complete(e);
            }
        })));
        // logout clears the token and asks for a new one, which the stand-in issues anonymous
        await(() -> PrisaviaAuth.getToken() != null && !PrisaviaAuth.isLoggedIn());
        assertNotEquals(loggedIn, PrisaviaAuth.getToken());
    }

    private static Object deprecate() throws Exception {
        return call(result -> PrisaviaAuth.deprecate(new PrisaviaAuth.DeprecateCallback() {
            @Override
            public void onDeprecate() {
                result.complete("gone");
            }

            @Override
            public void onError(AuthException e) {
                result.complete(e);
            }
        }));
    }

    @Test
    public void onlyASignedInAccountCanBeDeprecated() throws Exception {
        anonymousToken();
        assertEquals(CentralServer.NOT_LOGGED_IN, ((AuthException) deprecate()).serverCode);

        String loggedIn = logIn().getToken();
        assertEquals("gone", deprecate());
        // As after logout, a new anonymous token replaces the signed-in one.
        await(() -> PrisaviaAuth.getToken() != null && !PrisaviaAuth.isLoggedIn());
        assertNotEquals(loggedIn, PrisaviaAuth.getToken());
    }
}
