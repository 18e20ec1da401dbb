package com.prisavia.network;

import com.prisavia.network.converter.Converter;
import com.prisavia.network.converter.file.FileConverterFactory;
import com.prisavia.network.converter.stream.StreamConverterFactory;
import com.prisavia.network.converter.string.StringConverterFactory;
import com.prisavia.network.crypto.NetworkCrypto;
import com.prisavia.network.crypto.NetworkCryptoInterceptor;
import com.prisavia.network.dns.CloudflareDns;
import com.prisavia.network.dns.FallbackDns;
import com.prisavia.network.dns.GoogleDns;
import com.prisavia.network.dns.RetryDns;
import com.prisavia.network.interceptor.GzipRequestInterceptor;
import com.prisavia.network.log.HttpLoggingInterceptor;
import com.prisavia.network.log.Level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.CallDispatcher;
import unnamed.DnsResolver;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.HttpInterceptor;
import unnamed.HttpUtils;

public class PrisaviaNetworkClient {
    /**
     * This field is static and overwritten by every client constructed. setDebug on any instance
     * toggles the logger of the most recently built client.
     */
    private static HttpLoggingInterceptor loggingInterceptor;
    private final List<Converter.Factory> converterFactories;
    private final HttpClient okHttpClient;

    /**
     * 初始化okHttpClient
     *
     * @param builder okhttp参数
     */
    private PrisaviaNetworkClient(Builder builder) {
        HttpClientBuilder newBuilder = createOkHttpClient(builder);
        this.okHttpClient = new HttpClient(newBuilder);
        this.converterFactories = getConverterFactories(builder);
    }

    private static HttpLoggingInterceptor createNetworkLogging(Builder builder) {
        return loggingInterceptor = new HttpLoggingInterceptor.Builder()
                .request(builder.tag)
                .response(builder.tag)
                .setLevel(Level.BASIC)
                .loggable(builder.debug)
                .build();
    }

    private static HttpClientBuilder createOkHttpClient(Builder builder) {
        HttpClientBuilder builder2 = new HttpClientBuilder();
        builder2.dispatcher = createDispatcher(builder);
        builder2.callTimeout = HttpUtils.checkDuration(builder.callTimeout);
        builder2.connectTimeout = HttpUtils.checkDuration(builder.connectTimeout);
        builder2.readTimeout = HttpUtils.checkDuration(builder.readTimeout);
        builder2.writeTimeout = HttpUtils.checkDuration(builder.writeTimeout);
        // Resolvers are passed in this order: system, Google, Cloudflare, then the builder's
        // resolver, which may be null. The whole chain is wrapped in a retry.
        RetryDns dns = RetryDns.create(
                FallbackDns.create(DnsResolver.SYSTEM, GoogleDns.create(), CloudflareDns.create(), builder.dns)
        );
        builder2.dns = dns;

        // Interceptors are added in a fixed order: logging first, then the caller's interceptors
        // in insertion order, then one per crypto, then gzip last when enabled.
        HttpLoggingInterceptor Lobking = createNetworkLogging(builder);
        builder2.interceptors.add(Lobking);

        for (HttpInterceptor interceptor : builder.interceptors) {
            builder2.interceptors.add(interceptor);
        }

        for (NetworkCrypto networkCrypto : builder.networkCryptos) {
            HttpInterceptor interceptor = NetworkCryptoInterceptor.create(networkCrypto);
            builder2.interceptors.add(interceptor);
        }

        //创建Gzip的拦截器
        if (builder.enableGzip) {
            HttpInterceptor interceptor = GzipRequestInterceptor.create(true);
            builder2.interceptors.add(interceptor);
        }

        return builder2;
    }

    private static CallDispatcher createDispatcher(Builder builder) {
        // Without an executor the dispatcher keeps its default. Otherwise only its executorService
        // is replaced.
        if (builder.executorService == null) {
            return new CallDispatcher();
        } else {
            CallDispatcher dispatcher = new CallDispatcher();
            dispatcher.executorService = builder.executorService;
            return dispatcher;
        }
    }

    private static List<Converter.Factory> getConverterFactories(Builder builder) {
        // Each insert below goes to index 0 (3 - 3, 2 - 2, 1 - 1), so the built-in factories end
        // up ahead of the caller's, in reverse order. Example: with one Gson factory the list is
        // [Stream, File, String, Gson] and the capacity is 4.
        int initialCapacity = builder.converterFactories.size() + 3;
        ArrayList<Converter.Factory> converterFactories = new ArrayList<>(initialCapacity);
        converterFactories.addAll(builder.converterFactories);
        converterFactories.add(3 - 3, StringConverterFactory.create());
        converterFactories.add(2 - 2, FileConverterFactory.create());
        converterFactories.add(1 - 1, StreamConverterFactory.create());
        // The list is read-only because every task from newTask() shares it.
        return Collections.unmodifiableList(converterFactories);
    }

    public HttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Every task shares this client and the same converter list.
     */
    public PrisaviaNetworkTask newTask() {
        return new PrisaviaNetworkTask(okHttpClient, converterFactories);
    }

    public void setDebug(boolean debug) {
        loggingInterceptor.setLoggable(debug);
    }

    public static class Builder {
        private final List<NetworkCrypto> networkCryptos = new ArrayList<>();
        private final List<Converter.Factory> converterFactories = new ArrayList<>();
        private final List<HttpInterceptor> interceptors = new ArrayList<>();
        /**
         * callTimeout defaults to 0 and the other three to 10000 ms. All are stored in
         * milliseconds.
         */
        private long callTimeout;
        private long connectTimeout = 10000;
        private long readTimeout = 10000;
        private long writeTimeout = 10000;
        private ExecutorService executorService;
        private boolean debug;
        private String tag;
        private boolean enableGzip;
        private DnsResolver dns;

        public Builder() {
        }

        /**
         * The add methods ignore null arguments, so no list ever holds a null entry.
         */
        public Builder addConverterFactory(Converter.Factory converterFactory) {
            if (converterFactory != null) {
                converterFactories.add(converterFactory);
            }
            return this;
        }

        public Builder addCrypto(NetworkCrypto networkCrypto) {
            if (networkCrypto != null) {
                networkCryptos.add(networkCrypto);
            }
            return this;
        }

        public Builder addInterceptor(HttpInterceptor interceptor) {
            if (interceptor != null) {
                interceptors.add(interceptor);
            }
            return this;
        }

        public PrisaviaNetworkClient build() {
            return new PrisaviaNetworkClient(this);
        }

        public Builder callTimeout(long timeout, TimeUnit unit) {
            // Negative timeouts clamp to 0, and toMillis saturates at Long.MAX_VALUE instead of
            // overflowing. Example: 3 seconds gives 3000.
            long millis = unit.toMillis(Math.max(0L, timeout));
            callTimeout = millis;
            return this;
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            long millis = unit.toMillis(Math.max(0L, timeout));
            connectTimeout = millis;
            return this;
        }

        /**
         * @param debug 是否需要调试
         * @param tag   统一打印的tag
         * @return self
         */
        public Builder debug(boolean debug, String tag) {
            this.debug = debug;
            this.tag = tag;
            return this;
        }

        /**
         * Null is accepted and passed on as the last fallback resolver.
         */
        public Builder dns(DnsResolver dns) {
            this.dns = dns;
            return this;
        }

        public Builder enableGzip(boolean enableGzip) {
            this.enableGzip = enableGzip;
            return this;
        }

        public Builder executorService(ExecutorService executorService) {
            this.executorService = executorService;
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            long millis = unit.toMillis(Math.max(0L, timeout));
            readTimeout = millis;
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            long millis = unit.toMillis(Math.max(0L, timeout));
            writeTimeout = millis;
            return this;
        }
    }

}
