/*
 * Builds an HTTP request through chained setters on one shared Request.Builder, then runs it
 * through OkHttp either blocking (execute, executeAsStream) or queued (enqueue). Converter
 * factories are tried in list order, both to turn a posted object into a request body and to turn
 * a response body into the result type. The result type is read from the generic superclass of the
 * TypeHolder or TaskCallback instance passed in, so callers should pass an anonymous subclass with
 * a concrete type argument. NetworkCallWrapper adapts OkHttp's Callback to TaskCallback and
 * doubles as the TaskController for that call. The builder is never reset, so headers keep
 * accumulating, and each run sends whatever state has been set so far.
 */
package com.prisavia.network;

import android.os.Build;

import com.prisavia.network.converter.Converter;
import com.prisavia.network.converter.TypeHolder;
import com.prisavia.network.exception.HttpException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PrisaviaNetworkTask {

    private final OkHttpClient okHttpClient;
    private final List<Converter.Factory> converterFactories;
    /**
     * Shared by every setter and built afresh in each newCall, so one task can run more than once.
     */
    private final Request.Builder requestBuilder;
    /**
     * Milliseconds; 0 means the per-call timeout is left as the client set it.
     */
    private long timeout = 0;

    public PrisaviaNetworkTask(OkHttpClient okHttpClient, List<Converter.Factory> converterFactories) {
        this.okHttpClient = okHttpClient;
        this.converterFactories = converterFactories;
        this.requestBuilder = new Request.Builder();
    }

    /**
     * Only the direct generic superclass is inspected: for new TaskCallback<User>(){} this gives
     * User, while a raw or non-generic superclass yields Object.
     */
    private static Type getResultType(Class<?> clazz) {
        Type superClass = clazz.getGenericSuperclass();
        if (superClass == null) {
            return Object.class;
        }

        if (superClass instanceof ParameterizedType) {
            return ((ParameterizedType) superClass).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    /**
     * Each call takes the timeout in force when it is built; with none set, the client's call timeout
     * stays.
     */
    private Call newCall() {
        // Request.Builder.build throws IllegalStateException here if url was never called.
        Call realCall = this.okHttpClient.newCall(requestBuilder.build());
        if (timeout > 0) {
            realCall.timeout().timeout(timeout, TimeUnit.MILLISECONDS);
        }
        return realCall;
    }

    /**
     * onEnqueue runs on the caller's thread after queueing, while onResult or onError run on an
     * OkHttp dispatcher thread, so they may arrive before onEnqueue does.
     */
    public <T> void enqueue(TaskCallback<T> callback) {
        Call realCall = newCall();
        final NetworkCallWrapper<T> stub = new NetworkCallWrapper<>(this.converterFactories, realCall, callback);
        // With a null callback the call still runs, but NetworkCallWrapper drops its outcome
        // because it checks for null first.
        if (callback == null) {
            stub.enqueue();
        } else {
            // onEnqueue gets the controller of the queued call.
            callback.onEnqueue(stub.enqueue());
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T execute(TypeHolder<T> responseType) throws Exception {
        Call realCall = newCall();
        try (Response response = realCall.execute()) {
            if (!response.isSuccessful()) {
                throw new HttpException(response.code(), response.message());
            }

            final Type type = (responseType == null ? Object.class : getResultType(responseType.getClass()));
            for (Converter.Factory factory : this.converterFactories) {
                Converter<ResponseBody, T> responseBodyConverter = (Converter<ResponseBody, T>) factory.responseBodyConverter(type);
                if (responseBodyConverter == null) {
                    continue;
                }

                // A null body returns null only once some factory accepts the type; with no
                // matching factory the IllegalArgumentException below is thrown instead.
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    return null;
                }
                T convert = responseBodyConverter.convert(responseBody);
                if (convert == null) {
                    continue;
                }
                return convert;
            }
            // Reached when no factory offers a converter or every conversion returned null.
            throw new IllegalArgumentException("Response body converter must be of type Converter<ResponseBody, " + type + ">");
        }
    }

    /**
     * The caller owns the returned stream and must close it, because the response stays open until
     * then. Throws IllegalStateException when there is no body.
     */
    public InputStream executeAsStream() throws Exception {
        Call realCall = newCall();
        Response response = realCall.execute();
        if (!response.isSuccessful()) {
            // Closing before the throw releases the connection; code and message stay readable
            // after close.
            response.close();
            throw new HttpException(response.code(), response.message());
        }

        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            // Closing the returned stream closes the body's source, which is what ends the
            // response.
            return new ResponseBodyInputSteam(responseBody);
        } else {
            throw new IllegalStateException("Response body is null");
        }
    }

    public PrisaviaNetworkTask get() {
        // Replaces any method and body set before, including one set by post.
        requestBuilder.method("GET", null);
        return this;
    }

    public PrisaviaNetworkTask header(String key, String value) {
        // A null key or value is skipped silently; addHeader keeps duplicates, so a repeated name
        // sends several values.
        if (key != null && value != null) {
            requestBuilder.addHeader(key, value);
        }
        return this;
    }

    public <T> PrisaviaNetworkTask post(T body) {
        // The body is converted now, when the request is configured, not when it runs.
        boolean success = false;
        if (body == null) {
            final Request.Builder requestBuilder = this.requestBuilder;
            // A null body still sends POST, with zero bytes and no Content-Type.
            final RequestBody requestBody = RequestBody.create(new byte[]{}, null);
            requestBuilder.method("POST", requestBody);
        } else {
            for (Converter.Factory factory : this.converterFactories) {
                //noinspection unchecked
                Converter<T, RequestBody> requestBodyConverter = (Converter<T, RequestBody>) factory.requestBodyConverter(body.getClass());
                if (requestBodyConverter == null) {
                    continue;
                }
                try {
                    RequestBody convert = requestBodyConverter.convert(body);
                    if (convert == null) {
                        continue;
                    }
                    final Request.Builder requestBuilder = this.requestBuilder;
                    requestBuilder.method("POST", convert);
                    success = true;
                    break;
                } catch (Exception ignore) {
                }
            }

            if (!success) {
                // Also thrown when every converter failed with an exception.
                throw new IllegalArgumentException("Request body converter must be of type Converter<" + body.getClass() + ", RequestBody>");
            }
        }
        return this;
    }

    public PrisaviaNetworkTask timeout(long timeout, TimeUnit timeoutUnit) {
        // toMillis saturates instead of overflowing. For example, timeout(3, SECONDS) stores 3000,
        // while timeout(-5, SECONDS) or timeout(500, MICROSECONDS) store 0, which turns off the
        // override.
        this.timeout = Math.max(0, timeoutUnit.toMillis(timeout));
        return this;
    }

    public PrisaviaNetworkTask url(String url) {
        final Request.Builder requestBuilder = this.requestBuilder;
        // WebSocket schemes are mapped onto their HTTP counterparts by Request.Builder.url
        requestBuilder.url(url);
        return this;
    }

    /**
     * It is both the OkHttp Callback and the TaskController handed out, so cancel and the state
     * queries act on the very Call whose outcome it reports.
     */
    public static class NetworkCallWrapper<T> implements TaskController, Callback {

        private final Call call;

        private final TaskCallback<T> taskCallback;
        private final List<Converter.Factory> converterFactories;

        public NetworkCallWrapper(List<Converter.Factory> converterFactories, Call call, TaskCallback<T> taskCallback) {
            this.call = call;
            this.taskCallback = taskCallback;
            this.converterFactories = converterFactories;
        }

        @Override
        public void cancel() {
            // Canceling an in-flight call makes OkHttp report an IOException through onFailure, so
            // onError still runs.
            call.cancel();
        }

        /**
         * Queues the call on the client's dispatcher. Throws IllegalStateException if this call
         * already ran.
         */
        public TaskController enqueue() {
            call.enqueue(this);
            return this;
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (this.taskCallback != null) {
                this.taskCallback.onError(e);
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (this.taskCallback != null) {
                if (response.isSuccessful()) {
                    processResponse(response);
                } else {
                    processFailure(response);
                }
            }
            response.close();
        }

        @SuppressWarnings("unchecked")
        private void processResponse(Response response) {
            try (ResponseBody responseBody = response.body()) {
                if (responseBody == null) {
                    this.taskCallback.onResult(null);
                    return;
                }
                // The type comes from the callback's own class, e.g. new TaskCallback<String>(){}
                // gives String.
                final Type type = getResultType(taskCallback.getClass());

                for (Converter.Factory factory : this.converterFactories) {
                    Converter<ResponseBody, T> responseBodyConverter = (Converter<ResponseBody, T>) factory.responseBodyConverter(type);
                    if (responseBodyConverter == null) {
                        continue;
                    }

                    try {
                        T convert = responseBodyConverter.convert(responseBody);
                        if (convert == null) {
                            continue;
                        }
                        this.taskCallback.onResult(convert);
                        return;
                    } catch (Exception ignore) {
                    }
                }
                this.taskCallback.onError(new IllegalArgumentException("Response body converter must be of type Converter<ResponseBody, " + type + ">"));
            } catch (Exception e) {
                this.taskCallback.onError(e);
            }
        }

        private void processFailure(Response response) {
            // The body is not read, so only the status code and reason phrase reach the callback.
            this.taskCallback.onError(new HttpException(response.code(), response.message()));
        }
    }

    /**
     * Forwards reads, marks, skips and close to the body's source stream; the bulk methods use the
     * source's versions only on the API levels checked below, and otherwise InputStream's own
     * implementations built on read.
     */
    public static class ResponseBodyInputSteam extends InputStream {

        private final InputStream inputStream;
        private final long contentLength;

        public ResponseBodyInputSteam(ResponseBody body) {
            inputStream = body.source().inputStream();
            contentLength = body.contentLength();
        }

        @Override
        public int available() throws IOException {
            // Reports the body's declared total length, fixed at construction, however much has
            // been read since.
            return (int) contentLength;
        }

        @Override
        public void close() throws IOException {
            inputStream.close();
        }

        @Override
        public void mark(int readlimit) {
            inputStream.mark(readlimit);
        }

        @Override
        public boolean markSupported() {
            return inputStream.markSupported();
        }

        @Override
        public int read() throws IOException {
            return inputStream.read();
        }

        @Override
        public byte[] readAllBytes() throws IOException {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return inputStream.readAllBytes();
            }
            return super.readAllBytes();
        }

        @Override
        public byte[] readNBytes(int len) throws IOException {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return inputStream.readNBytes(len);
            } else {
                return super.readNBytes(len);
            }
        }

        @Override
        public void reset() throws IOException {
            inputStream.reset();
        }

        @Override
        public long skip(long n) throws IOException {
            return inputStream.skip(n);
        }

        public void skipNBytes(long n) throws IOException {
            // Gated on a later API level than the other bulk methods.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                inputStream.skipNBytes(n);
            } else {
                super.skipNBytes(n);
            }
        }

        @Override
        public long transferTo(OutputStream out) throws IOException {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return inputStream.transferTo(out);
            }
            return super.transferTo(out);
        }

        @Override
        public int read(byte[] b) throws IOException {
            return inputStream.read(b);
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            return inputStream.read(b, off, len);
        }

        @Override
        public int readNBytes(byte[] b, int off, int len) throws IOException {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return inputStream.readNBytes(b, off, len);
            }
            return super.readNBytes(b, off, len);
        }
    }
}
