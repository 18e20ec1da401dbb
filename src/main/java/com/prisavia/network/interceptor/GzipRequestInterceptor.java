/*
 * Compresses outgoing request bodies with gzip as an OkHttp interceptor. intercept passes the
 * request on untouched when the flag given to create is false, when there is no body, or when a
 * Content-Encoding header is already present. Otherwise it marks the request as gzip and swaps in
 * a body built by gzip and then fixContentLength. gzip streams the original body through a
 * GzipSink with no known length, and fixContentLength runs that stream once into memory so the
 * final body reports an exact size.
 */
package com.prisavia.network.interceptor;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okhttp3.Interceptor.Chain;
import okio.GzipSink;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okio.Okio;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GzipRequestInterceptor implements Interceptor {

    private final boolean enable;

    private GzipRequestInterceptor(boolean enable) {
        this.enable = enable;
    }

    public static Interceptor create(boolean enable) {
        return new GzipRequestInterceptor(enable);
    }

    /**
     * Writes the whole body into a Buffer right away, so compression happens here during intercept
     * and contentLength can return the real byte count instead of -1.
     */
    private RequestBody fixContentLength(final RequestBody requestBody) throws IOException {
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);

        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return requestBody.contentType();
            }

            @Override
            public long contentLength() {
                return buffer.size();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (BufferedSink out = sink) {
                    // snapshot copies the bytes without draining the buffer, so this body can be
                    // written more than once.
                    out.write(buffer.snapshot());
                    out.flush();
                }
            }
        };
    }

    private RequestBody gzip(final RequestBody body) {
        return new RequestBody() {
            @Override public MediaType contentType() {
                return body.contentType();
            }

            @Override public long contentLength() {
                return -1; // We don't know the compressed length in advance!
            }

            @Override public void writeTo(BufferedSink sink) throws IOException {
                try (GzipSink gzipSink = new GzipSink(sink);
                     BufferedSink buffer = Okio.buffer(gzipSink)) {
                    body.writeTo(buffer);
                    buffer.flush();
                }
            }
        };
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        RequestBody originalRequestBody = originalRequest.body();
        if (!enable) {
            return chain.proceed(originalRequest);
        }
        // An existing Content-Encoding is left as it is, which keeps an already encoded body from
        // being compressed a second time.
        if (originalRequestBody == null || originalRequest.header("Content-Encoding") != null) {
            return chain.proceed(originalRequest);
        }

        Request compressedRequest = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(originalRequest.method(), fixContentLength(gzip(originalRequestBody)))
                .build();
        return chain.proceed(compressedRequest);
    }
}
