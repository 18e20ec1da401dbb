/*
 * Wraps OkHttp's logging interceptor and routes each line it formats through log(), which picks a
 * tag for that line. intercept puts the request tag into the calling thread's slot before
 * delegating and clears the slot afterwards. Each call therefore starts from the request tag,
 * whatever thread runs it. The level chosen at build time is kept so setLoggable can switch
 * between it and NONE later.
 */
package com.prisavia.network.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 网络日志拦截器
 * <p>日志内容由 okhttp logging-interceptor 生成，请求行使用请求 tag、响应行使用响应 tag，
 * 经 {@link JulLogHelper} 输出。loggable 为 false 时不输出任何日志。
 */
public class HttpLoggingInterceptor implements Interceptor {

    private static final String DEFAULT_TAG = "PrisaviaHttp";

    private final String requestTag;
    private final String responseTag;
    private final Level level;
    private final okhttp3.logging.HttpLoggingInterceptor delegate;
    /**
     * The tag of the line being logged on this thread: the request tag until the first response
     * line ("<--"), then the response tag.
     */
    private final ThreadLocal<String> currentTag = new ThreadLocal<>();

    private HttpLoggingInterceptor(Builder builder) {
        // A null or empty tag falls back to DEFAULT_TAG; for example request("") logs under
        // "PrisaviaHttp".
        requestTag = isEmpty(builder.requestTag) ? DEFAULT_TAG : builder.requestTag;
        responseTag = isEmpty(builder.responseTag) ? DEFAULT_TAG : builder.responseTag;
        level = builder.level == null ? Level.BASIC : builder.level;
        // The delegate calls log on the thread running intercept, once for each line it writes.
        delegate = new okhttp3.logging.HttpLoggingInterceptor(this::log);
        // Called last because setLoggable reads level, which must already be assigned.
        setLoggable(builder.loggable);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * 开启或关闭日志输出，对之后经过的请求生效
     */
    public void setLoggable(boolean loggable) {
        // The mapping goes by constant name, so each Level name must exist in OkHttp's Level enum
        // or valueOf throws IllegalArgumentException.
        delegate.setLevel(loggable
                ? okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name())
                : okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
    }

    private void log(String message) {
        // OkHttp's response and failure lines begin with "<--"; from then on, this thread's
        // remaining lines use the response tag.
        if (message.startsWith("<--")) {
            currentTag.set(responseTag);
        }
        // The slot is null when log runs outside intercept, and the request tag is used then.
        String tag = currentTag.get();
        JulLogHelper.log(Log.INFO, tag == null ? requestTag : tag, message);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        currentTag.set(requestTag);
        try {
            return delegate.intercept(chain);
        } finally {
            // Cleared in finally so a failed request still leaves no tag behind for the thread's
            // next call.
            currentTag.remove();
        }
    }

    public static class Builder {
        private String requestTag;
        private String responseTag;
        private Level level = Level.BASIC;
        /**
         * Defaults to false, so an interceptor built without loggable(true) logs nothing.
         */
        private boolean loggable;

        public Builder() {
        }

        /**
         * @param tag 请求日志的 tag
         */
        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        /**
         * @param tag 响应日志的 tag
         */
        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public HttpLoggingInterceptor build() {
            return new HttpLoggingInterceptor(this);
        }
    }
}
