/*
 * Builds an OkHttp client from a fluent Builder and hands out tasks that share it with an ordered
 * list of response converters. The constructor first assembles the OkHttp builder with a
 * dispatcher, four timeouts and a retry-wrapped DNS chain. It then adds interceptors in a fixed
 * order: logging, the caller's interceptors, one crypto interceptor per NetworkCrypto, and
 * optional gzip. Only after that does it freeze the converter list. Both the client and the list
 * are fixed after construction; only logging can be switched later, through setDebug.
 */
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

import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class PrisaviaNetworkClient {
    /**
     * This client's own logger: setDebug toggles the logging of this client only.
     */
    private HttpLoggingInterceptor loggingInterceptor;
    private final List<Converter.Factory> converterFactories;
    /**
     * Built once in the constructor and shared by every task from newTask(), so the tasks share
     * its dispatcher and connection pool.
     */
    private final OkHttpClient okHttpClient;

    /**
     * 初始化okHttpClient
     *
     * @param builder okhttp参数
     */
    private PrisaviaNetworkClient(Builder builder) {
        // createOkHttpClient also assigns loggingInterceptor as a side effect, and setDebug
        // depends on that assignment having happened.
        OkHttpClient.Builder newBuilder = createOkHttpClient(builder);
        this.okHttpClient = newBuilder.build();
        this.converterFactories = getConverterFactories(builder);
    }

    private HttpLoggingInterceptor createNetworkLogging(Builder builder) {
        // Stores the interceptor in the field while returning it, which ties setDebug to the
        // interceptor installed in the OkHttp chain.
        return loggingInterceptor = new HttpLoggingInterceptor.Builder()
                .request(builder.tag)
                .response(builder.tag)
                .setLevel(Level.BASIC)
                .loggable(builder.debug)
                .build();
    }

    private OkHttpClient.Builder createOkHttpClient(Builder builder) {
        OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
        builder2.dispatcher(createDispatcher(builder));
        // callTimeout defaults to 0, which OkHttp treats as no overall limit; the other three
        // timeouts default to 10000 ms.
        builder2.callTimeout(builder.callTimeout, TimeUnit.MILLISECONDS);
        builder2.connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS);
        builder2.readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS);
        builder2.writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS);
        // The system resolver, Google, Cloudflare and the caller's Dns are handed to FallbackDns
        // in that order, and the result is wrapped by RetryDns; the caller's entry is null when
        // dns() was never called.
        RetryDns dns = RetryDns.create(
                FallbackDns.create(Dns.SYSTEM, GoogleDns.create(), CloudflareDns.create(), builder.dns)
        );
        builder2.dns(dns);

        HttpLoggingInterceptor Lobking = createNetworkLogging(builder);
        // Added before every other interceptor, so it sees requests before the caller's, crypto
        // and gzip interceptors change them, and sees responses after they have handled them.
        builder2.addInterceptor(Lobking);

        for (Interceptor interceptor : builder.interceptors) {
            builder2.addInterceptor(interceptor);
        }

        // Each crypto becomes its own interceptor and is added in registration order after the
        // caller's interceptors.
        for (NetworkCrypto networkCrypto : builder.networkCryptos) {
            Interceptor interceptor = NetworkCryptoInterceptor.create(networkCrypto);
            builder2.addInterceptor(interceptor);
        }

        //创建Gzip的拦截器
        if (builder.enableGzip) {
            // Added last, so it is the innermost application interceptor here and runs after the
            // crypto interceptors on outgoing requests.
            Interceptor interceptor = GzipRequestInterceptor.create(true);
            builder2.addInterceptor(interceptor);
        }

        return builder2;
    }

    private static Dispatcher createDispatcher(Builder builder) {
        if (builder.executorService == null) {
            // Without a caller-supplied executor, OkHttp's default Dispatcher supplies its own
            // thread pool.
            return new Dispatcher();
        } else {
            Dispatcher dispatcher = new Dispatcher(builder.executorService);
            return dispatcher;
        }
    }

    private static List<Converter.Factory> getConverterFactories(Builder builder) {
        // Each insert below goes to index 0, so the built-in factories end
        // up ahead of the caller's, in reverse order. Example: with one Gson factory the list is
        // [Stream, File, String, Gson] and the capacity is 4.
        int initialCapacity = builder.converterFactories.size() + 3;
        ArrayList<Converter.Factory> converterFactories = new ArrayList<>(initialCapacity);
        converterFactories.addAll(builder.converterFactories);
        converterFactories.add(0, StringConverterFactory.create());
        converterFactories.add(0, FileConverterFactory.create());
        converterFactories.add(0, StreamConverterFactory.create());
        // Read-only, so tasks that share this list cannot reorder or extend it.
        return Collections.unmodifiableList(converterFactories);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public PrisaviaNetworkTask newTask() {
        // Each call creates a new task over the shared client and converter list.
        return new PrisaviaNetworkTask(okHttpClient, converterFactories);
    }

    public void setDebug(boolean debug) {
        // Affects only this client's logging interceptor; the OkHttpClient itself is not rebuilt.
        loggingInterceptor.setLoggable(debug);
    }

    public static class Builder {
        /**
         * The add methods ignore null arguments, so these lists never hold null.
         */
        private final List<NetworkCrypto> networkCryptos = new ArrayList<>();
        private final List<Converter.Factory> converterFactories = new ArrayList<>();
        private final List<Interceptor> interceptors = new ArrayList<>();
        private long callTimeout;
        private long connectTimeout = 10000;
        private long readTimeout = 10000;
        private long writeTimeout = 10000;
        private ExecutorService executorService;
        private boolean debug;
        private String tag;
        private boolean enableGzip;
        private Dns dns;

        public Builder() {
        }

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

        public Builder addInterceptor(Interceptor interceptor) {
            if (interceptor != null) {
                interceptors.add(interceptor);
            }
            return this;
        }

        public PrisaviaNetworkClient build() {
            return new PrisaviaNetworkClient(this);
        }

        public Builder callTimeout(long timeout, TimeUnit unit) {
            // Negative values are clamped to 0 before conversion; for example, 3 seconds stores
            // 3000, and -5 seconds stores 0.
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
            // The tag is used for both the request side and the response side of the logging
            // interceptor.
            this.debug = debug;
            this.tag = tag;
            return this;
        }

        public Builder dns(Dns dns) {
            // Null is stored as given and becomes the last entry passed to FallbackDns.
            this.dns = dns;
            return this;
        }

        public Builder enableGzip(boolean enableGzip) {
            this.enableGzip = enableGzip;
            return this;
        }

        public Builder executorService(ExecutorService executorService) {
            // When this is left null, the client uses OkHttp's default dispatcher.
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
