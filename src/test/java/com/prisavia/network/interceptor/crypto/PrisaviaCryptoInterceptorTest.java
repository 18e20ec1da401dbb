/*
 * Runs a full V1 exchange through a PrisaviaCryptoInterceptor added to a client. The server's
 * canned reply is encrypted with V1EncryptionLogic under a fixed server timestamp and carries the
 * version and timestamp headers; the client must decrypt it before Gson turns it into a Payload.
 * The recorded request is then checked by hand: it must carry the app key, version and timestamp
 * headers, and its body, decrypted with AES-ECB under the MD5 of the app key plus that timestamp,
 * must be the JSON the client posted.
 */
package com.prisavia.network.interceptor.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;
import com.prisavia.crypto.AES;
import com.prisavia.crypto.HASH;
import com.prisavia.crypto.core.v1.V1EncryptionLogic;
import com.prisavia.crypto.core.v1.V1Headers;
import com.prisavia.crypto.interceptor.standard.OpenApiCryptoConfig;
import com.prisavia.network.PrisaviaNetworkClient;
import com.prisavia.network.converter.TypeHolder;
import com.prisavia.network.converter.gson.GsonConverterFactory;

import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * PrisaviaCryptoInterceptor checks its params with android.text.TextUtils, hence Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class PrisaviaCryptoInterceptorTest {

    private static final String APP_KEY = "test-app-key";

    /**
     * Gson maps user and level to JSON keys of the same names in both directions.
     */
    static class Payload {
        String user;
        int level;

        Payload(String user, int level) {
            this.user = user;
            this.level = level;
        }
    }

    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void v1EncryptsRequestAndDecryptsResponse() throws Exception {
        long serverTime = 1700000000000L;
        // The reply is built with the default V1 config for the same app key, so only the matching
        // key and timestamp can open it.
        byte[] answer = new V1EncryptionLogic().encrypt(
                "{\"user\":\"server\",\"level\":7}".getBytes(StandardCharsets.UTF_8),
                OpenApiCryptoConfig.v1Default(APP_KEY), serverTime);
        // The timestamp header lets the client rebuild the response key as the MD5 of the app key
        // plus this value.
        server.enqueue(new MockResponse()
                .setHeader("Content-Type", "application/json")
                .setHeader(V1Headers.HEADER_VERSION, V1EncryptionLogic.VERSION)
                .setHeader(V1Headers.HEADER_TIMESTAMP, String.valueOf(serverTime))
                .setBody(new Buffer().write(answer)));
        // The result reaches Gson as plain JSON, so the interceptor decrypts the raw bytes before
        // the converter reads them.
        PrisaviaNetworkClient client = new PrisaviaNetworkClient.Builder()
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addInterceptor(new PrisaviaCryptoInterceptor.Builder()
                        .setEnable(true)
                        .appKey(APP_KEY)
                        .setCryptoVersion(PrisaviaCryptoInterceptor.Version.V1)
                        .build())
                .build();

        Payload result = client.newTask().url(server.url("/v1").toString())
                .post(new Payload("client", 3))
                .execute(new TypeHolder<Payload>() {});

        assertEquals("server", result.user);
        assertEquals(7, result.level);

        RecordedRequest request = server.takeRequest();
        assertEquals(APP_KEY, request.getHeader(V1Headers.HEADER_APP_KEY));
        assertEquals(V1EncryptionLogic.VERSION, request.getHeader(V1Headers.HEADER_VERSION));
        // The request key depends on the client's own timestamp, so it is read back from the
        // recorded request.
        String timestamp = request.getHeader(V1Headers.HEADER_TIMESTAMP);
        byte[] sent = request.getBody().readByteArray();
        String expected = "{\"user\":\"client\",\"level\":3}";
        // A body equal to the JSON would mean the request went out unencrypted.
        assertNotEquals(expected, new String(sent, StandardCharsets.UTF_8));
        byte[] key = HASH.hash(HASH.MD5, APP_KEY + timestamp, StandardCharsets.UTF_8);
        byte[] plain = AES.decrypt(AES.MODE_ECB, AES.PADDING_PKCS5, key, null, sent);
        assertEquals(expected, new String(plain, StandardCharsets.UTF_8));
    }
}
