package com.prisavia.oaid;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

/**
 * PrisaviaOaid.getOaid as MdidInfoImpl calls it. The MSA provider always runs and, with the MSA
 * stand-in, fails as on a device without the MSA service; the Nubia provider is served by a
 * content provider registered under Nubia's identity authority.
 */
@RunWith(RobolectricTestRunner.class)
public class PrisaviaOaidTest {

    private static final Executor DIRECT = Runnable::run;
    private static final String OAID = "f3a2b1c0-9d8e-4f70-a6b5-c4d3e2f1a0b9";

    /** Answers like Nubia's identity provider: call("getOAID") gives a bundle with "id". */
    public static class NubiaIdentityProvider extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if (!"getOAID".equals(method)) {
                return null;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", OAID);
            return bundle;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private Application app;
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

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The in-memory cache outlives a test within one Robolectric sandbox.
        ReflectionHelpers.setStaticField(PrisaviaOaid.class, "oaid", null);
        // A cached MSA certificate (where RemoteCertProvider would store one), so that the MSA
        // provider gets as far as the SDK without a network download.
        File certFile = new File(app.getDir("oaid", Context.MODE_PRIVATE), "oaid.cert.pem");
        Files.write(certFile.toPath(), "test certificate".getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void nubiaDeviceGetsItsOaidAndLaterCallsAnswerFromTheCache() {
        ShadowBuild.setManufacturer("nubia");
        Robolectric.buildContentProvider(NubiaIdentityProvider.class).create("cn.nubia.identity");

        PrisaviaOaid.getOaid(app, DIRECT, callback);
        assertEquals(List.of("ok NubiaOaidProvider " + OAID), results);

        results.clear();
        PrisaviaOaid.getOaid(app, DIRECT, callback);
        assertEquals(List.of("ok cache " + OAID), results);
    }

    @Test
    public void deviceWithoutAnyIdServiceFailsWithEveryReason() {
        // Robolectric's default device matches no ROM family, so only the MSA provider runs; it
        // reports once its retries on the main looper are used up.
        PrisaviaOaid.getOaid(app, DIRECT, callback);
        assertEquals(List.of(), results);

        OaidProviderTest.runRetries();
        assertEquals(List.of("failed all -1 MsaOaidProvider:device not support;"), results);
    }
}
