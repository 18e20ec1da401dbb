/*
 * Exercises PrisaviaNetworkClient end to end against an OkHttp MockWebServer. A client built with
 * a Gson converter factory makes tasks through newTask; each task gets a URL, optional headers and
 * a GET or a POST body, then runs either synchronously with execute or asynchronously with enqueue
 * and a TaskCallback. The result type is named by an anonymous TypeHolder subclass. The tests
 * cover how string, object and stream bodies are sent, HttpException on error statuses, the
 * client-wide call timeout and per-client debug logging through java.util.logging.
 */
package com.prisavia.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.prisavia.network.converter.TypeHolder;
import com.prisavia.network.converter.gson.GsonConverterFactory;
import com.prisavia.network.exception.HttpException;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;

public class PrisaviaNetworkTaskTest {

    /**
     * Gson reads and writes these fields directly, so the JSON keys are exactly name and count.
     */
    static class Item {
        String name;
        int count;

        Item(String name, int count) {
            this.name = name;
            this.count = count;
        }
    }

    /**
     * The JUnit rule starts a fresh server before each test and shuts it down after; enqueued
     * responses answer requests in order.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    private final PrisaviaNetworkClient client = new PrisaviaNetworkClient.Builder()
            .addConverterFactory(GsonConverterFactory.create(new Gson()))
            .build();

    @Test
    public void getConvertsJsonWithGson() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"name\":\"a\",\"count\":2}"));

        // The empty anonymous subclass records Item as its generic superclass argument, which
        // survives erasure at runtime.
        Item item = client.newTask().url(server.url("/items/1").toString()).get()
                .execute(new TypeHolder<Item>() {});

        assertEquals("a", item.name);
        assertEquals(2, item.count);
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/items/1", request.getPath());
    }

    @Test
    public void postStringIsSentAsTextAndReadBackAsString() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));

        String result = client.newTask().url(server.url("/echo").toString())
                .header("X-Test", "1")
                .post("hello")
                .execute(new TypeHolder<String>() {});

        // The unquoted body "ok" comes back as-is, so a String target returns the raw text.
        assertEquals("ok", result);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("hello", request.getBody().readUtf8());
        // startsWith allows a charset suffix after text/plain.
        assertTrue(request.getHeader("Content-Type").startsWith("text/plain"));
        assertEquals("1", request.getHeader("X-Test"));
    }

    @Test
    public void postObjectIsSentAsJson() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));

        client.newTask().url(server.url("/json").toString()).post(new Item("b", 3))
                .execute(new TypeHolder<Item>() {});

        RecordedRequest request = server.takeRequest();
        // Unlike a String, an object body goes through the Gson converter and is labelled as UTF-8
        // JSON.
        assertEquals("{\"name\":\"b\",\"count\":3}", request.getBody().readUtf8());
        assertEquals("application/json; charset=UTF-8", request.getHeader("Content-Type"));
    }

    @Test
    public void postStreamSendsEveryByteEvenWhenAvailableIsShort() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        // available() answers only for the first part, and one read stops at its end
        SequenceInputStream stream = new SequenceInputStream(
                new ByteArrayInputStream("hello ".getBytes()), new ByteArrayInputStream("world".getBytes()));

        // The body must be read to end of stream: sizing it by available() (6 here) or one read
        // would send only "hello ".
        client.newTask().url(server.url("/upload").toString()).post(stream).execute(new TypeHolder<String>() {});

        assertEquals("hello world", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void theClientsCallTimeoutHoldsWhenTheTaskSetsNone() throws Exception {
        // Only the client sets a timeout, so the 300 ms limit covers the whole call and the 2 s
        // body delay must exceed it.
        PrisaviaNetworkClient timed = new PrisaviaNetworkClient.Builder()
                .callTimeout(300, TimeUnit.MILLISECONDS).build();
        server.enqueue(new MockResponse().setBody("late").setBodyDelay(2, TimeUnit.SECONDS));

        try {
            timed.newTask().url(server.url("/slow").toString()).get().execute(new TypeHolder<String>() {});
            throw new AssertionError("expected the call to time out");
        } catch (InterruptedIOException expected) {
            // the client's 300 ms call timeout ended the call
        }
    }

    @Test
    public void enqueueDeliversConvertedResult() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"name\":\"c\",\"count\":5}"));
        // Both callback arms count the latch down, so the await ends on success or error; only
        // onResult stores a value.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Item> result = new AtomicReference<>();
        // The controller handed to onEnqueue is kept so that isExecuted can be checked once the
        // result is in.
        AtomicReference<TaskController> controller = new AtomicReference<>();

        client.newTask().url(server.url("/async").toString()).get().enqueue(new TaskCallback<Item>() {
            @Override
            public void onEnqueue(TaskController c) {
                controller.set(c);
            }

            @Override
            public void onError(Exception e) {
                done.countDown();
            }

            @Override
            public void onResult(Item item) {
                result.set(item);
                done.countDown();
            }
        });

        // await gives false after 5 seconds, failing the test instead of hanging when no callback
        // arrives.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotNull(controller.get());
        assertTrue(controller.get().isExecuted());
        assertEquals("c", result.get().name);
        assertEquals(5, result.get().count);
    }

    @Test
    public void errorStatusReachesExecuteAndEnqueueAsHttpException() throws Exception {
        // Responses are served in order: the 500 answers the execute call and the 404 answers the
        // enqueue call.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(404));

        try {
            client.newTask().url(server.url("/fail").toString()).get().execute(new TypeHolder<String>() {});
            throw new AssertionError("expected HttpException");
        } catch (HttpException expected) {
            // The status code must appear in the exception message.
            assertTrue(expected.getMessage().contains("500"));
        }

        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Exception> error = new AtomicReference<>();
        client.newTask().url(server.url("/fail").toString()).get().enqueue(new TaskCallback<String>() {
            @Override
            public void onEnqueue(TaskController c) {
            }

            @Override
            public void onError(Exception e) {
                error.set(e);
                done.countDown();
            }

            @Override
            public void onResult(String s) {
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // On the asynchronous path the same failure reaches onError as an HttpException, not
        // onResult.
        assertTrue(error.get() instanceof HttpException);
        assertTrue(error.get().getMessage().contains("404"));
    }

    @Test
    public void setDebugSwitchesOnlyItsOwnClientsLogging() throws Exception {
        // Each client names its own logger, so a record's logger name shows which client wrote it;
        // both start with debug off.
        PrisaviaNetworkClient a = new PrisaviaNetworkClient.Builder().debug(false, "clientA").build();
        PrisaviaNetworkClient b = new PrisaviaNetworkClient.Builder().debug(false, "clientB").build();
        List<String> logged = new ArrayList<>();
        // Collects "loggerName message" for every record published to either logger.
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getLoggerName() + " " + record.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        Logger.getLogger("clientA").addHandler(handler);
        Logger.getLogger("clientB").addHandler(handler);
        // Only a is switched on after building; b must stay silent.
        a.setDebug(true);
        server.enqueue(new MockResponse().setBody("a"));
        server.enqueue(new MockResponse().setBody("b"));

        a.newTask().url(server.url("/a").toString()).get().execute(new TypeHolder<String>() {});
        b.newTask().url(server.url("/b").toString()).get().execute(new TypeHolder<String>() {});

        // Request lines start with "-->" and the method, response lines with "<--" and the status.
        assertTrue(logged.stream().anyMatch(line -> line.startsWith("clientA --> GET")));
        assertTrue(logged.stream().anyMatch(line -> line.startsWith("clientA <-- 200")));
        assertTrue(logged.stream().noneMatch(line -> line.startsWith("clientB")));
    }
}
