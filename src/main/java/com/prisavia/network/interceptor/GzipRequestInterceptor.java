package com.prisavia.network.interceptor;

import java.io.IOException;

import unnamed.Buffer;
import unnamed.BufferedSink;
import unnamed.Chain;
import unnamed.GzipSink;
import unnamed.Interceptor;
import unnamed.MediaType;
import unnamed.RealBufferedSink;
import unnamed.RealInterceptorChain;
import unnamed.Request;
import unnamed.RequestBody;
import unnamed.Response;

public class GzipRequestInterceptor implements Interceptor {

    private final boolean enable;

    private GzipRequestInterceptor(boolean enable) {
        this.enable = enable;
    }

    public static Interceptor create(boolean enable) {
        return new GzipRequestInterceptor(enable);
    }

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
                return buffer.size;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (BufferedSink out = sink) {
                    out.x(buffer.F());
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
                     RealBufferedSink buffer = new RealBufferedSink(gzipSink)) {
                    body.writeTo(buffer);
                    buffer.flush();
                }
            }
        };
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = ((RealInterceptorChain)chain).request;
        RequestBody originalRequestBody = originalRequest.body;
        if (!enable) {
            return ((RealInterceptorChain)chain).proceed(originalRequest);
        }
        if (originalRequestBody == null || originalRequest.headers.get("Content-Encoding") != null) {
            return ((RealInterceptorChain)chain).proceed(originalRequest);
        }

        Request compressedRequest = originalRequest.newBuilder()
                .b("Content-Encoding", "gzip")
                .method(originalRequest.method, fixContentLength(gzip(originalRequestBody)))
                .build();
        return ((RealInterceptorChain)chain).proceed(compressedRequest);
    }
}
