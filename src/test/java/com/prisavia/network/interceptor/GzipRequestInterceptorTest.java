/*
 * Checks that a client built with enableGzip(true) compresses request bodies, sending
 * Content-Encoding: gzip and a Content-Length equal to the compressed size, and that a default
 * client sends the body as-is without that header.
 */
package com.prisavia.network.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.prisavia.network.PrisaviaNetworkClient;
import com.prisavia.network.converter.TypeHolder;

import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;

public class GzipRequestInterceptorTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void requestBodyIsGzippedWithKnownLength() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        PrisaviaNetworkClient client = new PrisaviaNetworkClient.Builder().enableGzip(true).build();
        // Repetitive text gives gzip something to compress; only the round trip is checked, not
        // the size.
        String text = "hello gzip hello gzip hello gzip";

        client.newTask().url(server.url("/gz").toString()).post(text).execute(new TypeHolder<String>() {});

        RecordedRequest request = server.takeRequest();
        assertEquals("gzip", request.getHeader("Content-Encoding"));
        byte[] sent = request.getBody().readByteArray();
        // A fixed Content-Length equal to the received byte count shows the compressed body was
        // sent with a known length, not chunked.
        assertEquals(String.valueOf(sent.length), request.getHeader("Content-Length"));
        // Decompressing what the server received must restore the exact original text.
        try (GZIPInputStream in = new GZIPInputStream(new java.io.ByteArrayInputStream(sent))) {
            assertEquals(text, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void bodyIsSentPlainWhenGzipIsOff() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        // Builder defaults leave gzip off.
        PrisaviaNetworkClient client = new PrisaviaNetworkClient.Builder().build();

        client.newTask().url(server.url("/plain").toString()).post("plain").execute(new TypeHolder<String>() {});

        RecordedRequest request = server.takeRequest();
        assertNull(request.getHeader("Content-Encoding"));
        assertEquals("plain", request.getBody().readUtf8());
    }
}
