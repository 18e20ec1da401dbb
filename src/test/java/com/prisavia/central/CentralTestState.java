/*
 * Resets by reflection the static and singleton state that PrisaviaCentral.init and the modules it
 * starts leave behind, and can then start the SDK again. start calls reset first, so its init
 * always begins from cleared state. Tests that drive one module directly, such as compliance, call
 * reset alone.
 */
package com.prisavia.central;

import android.app.Application;
import android.content.Context;

import com.prisavia.auth.AuthTokenManager;
import com.prisavia.auth.PrisaviaAuth;
import com.prisavia.compliance.ComplianceDevices;
import com.prisavia.compliance.PrisaviaCompliance;
import com.prisavia.config.PrisaviaConfig;
import com.prisavia.utils.android.ContextUtil;

import java.lang.reflect.Field;
import java.util.Collection;

import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric keeps static fields across the tests of one sandbox, while each test gets a new
 * Application. This puts the process-wide state of central, compliance, auth and config back to
 * "before PrisaviaCentral.init", bound to the current test's Application.
 */
public final class CentralTestState {

    private CentralTestState() {
    }

    public static Application reset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Binds ContextUtil to this test's Application, replacing the one a previous test in the
        // same sandbox left in the static.
        ContextUtil.init(app);
        // The isInit flags go back to false, as they were before any init.
        setField(PrisaviaCentral.class, null, "isInit", false);
        setField(PrisaviaCentralParams.class, null, "instance", null);
        setField(PrisaviaCompliance.class, null, "strategy", null);
        setField(PrisaviaCompliance.class, null, "isPolicyGranted", null);
        setField(PrisaviaCompliance.class, null, "kvStore", null);
        setField(PrisaviaCompliance.class, null, "complianceDevices", null);
        ((Collection<?>) getField(PrisaviaCompliance.class, null, "policyGrantListeners")).clear();
        setField(ComplianceDevices.class, null, "instance", null);
        setField(PrisaviaAuth.class, null, "isInit", false);
        // retryCount goes back to 0, so a token-check backoff begins at its first delay again.
        setField(PrisaviaAuth.class, null, "retryCount", 0);
        // PrisaviaConfig and AuthTokenManager instances live on across tests, so their fields are
        // reset on the existing objects instead of replacing the objects.
        PrisaviaConfig config = PrisaviaConfig.getInstance();
        setField(PrisaviaConfig.class, config, "isInit", false);
        setField(PrisaviaConfig.class, config, "networkClient", null);
        AuthTokenManager auth = AuthTokenManager.getInstance();
        // The preferences are taken again from the new Application; the old object belongs to the
        // previous test's Application.
        setField(AuthTokenManager.class, auth, "prisaviaAuthPreferences",
                app.getSharedPreferences("prisavia_auth", Context.MODE_PRIVATE));
        for (String name : new String[]{"token", "currentChannel", "deviceId", "ssid"}) {
            setField(AuthTokenManager.class, auth, name, null);
        }
        // A loginStatus of 0 goes together with the null token and ids cleared above.
        setField(AuthTokenManager.class, auth, "loginStatus", 0);
        ((Collection<?>) getField(AuthTokenManager.class, auth, "tokenChangedListeners")).clear();
        return app;
    }

    /** Starts the SDK the way an Application does. */
    public static Application start(String centralServer, PrisaviaCompliance.Strategy strategy) throws Exception {
        Application app = reset();
        // init finds the flags cleared by reset, so it runs its full setup again with this test's
        // server and strategy.
        PrisaviaCentral.init(app, new PrisaviaCentralConfig.Builder()
                .appId(1)
                // the app's own key: the SDK's HTTP clients keep the first key for the whole test JVM
                .appKey(app.getString(com.dranotix.player.R.string.prisavia_app_key))
                .channel("test")
                .centralServer(centralServer)
                .complianceStrategy(strategy)
                .build());
        return app;
    }

    /**
     * Reads a declared field of owner, private or not; target is null for a static field.
     */
    private static Object getField(Class<?> owner, Object target, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /**
     * Writes a declared field of owner, private or not; target is null for a static field.
     */
    private static void setField(Class<?> owner, Object target, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
