/*
 * Builds an OkHttp crypto interceptor from a Builder and hands every intercepted call to
 * PrisaviaOkHttpCryptoInterceptor. The constructor validates the Builder, keeps its values, and
 * wraps a copy of them in LegacyConfigAdapter, which exposes them through the CryptoConfig
 * interface the delegate takes. Version maps the strings v1 and v2 to constants and back.
 */
package com.prisavia.network.interceptor.crypto;

import android.text.TextUtils;

import com.prisavia.crypto.StringProguard;
import com.prisavia.crypto.core.CryptoConfig;
import com.prisavia.crypto.interceptor.prisavia.PrisaviaOkHttpCryptoInterceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

@Deprecated
public class PrisaviaCryptoInterceptor implements Interceptor, CryptoParamsProvider {

    /**
     * Header names are computed once at class load by StringProguard.decode; PrisaviaCryptoV1 uses
     * them to send and read the timestamp, app key and version.
     */
    public static final String HEADER_VERSION = StringProguard.decode("ba929292");
    public static final String HEADER_TIMESTAMP = StringProguard.decode("ab8c8c8c");
    public static final String HEADER_APP_KEY = StringProguard.decode("be8f8fb49a86");

    private final String appKey;
    private final Version cryptoVersion;
    private final boolean enable;
    private final Interceptor delegate;

    private PrisaviaCryptoInterceptor(Builder builder) {
        // Runs before any field is set, so a Builder with no version, or with a null or empty app
        // key, fails with IllegalStateException and no delegate is created.
        checkParams(builder);
        cryptoVersion = builder.cryptoVersion;
        enable = builder.enable;
        appKey = builder.appKey;
        final LegacyConfigAdapter configAdapter = new LegacyConfigAdapter(builder);
        delegate = new PrisaviaOkHttpCryptoInterceptor(configAdapter);
    }

    private void checkParams(Builder builder) {
        if (builder.cryptoVersion == null) {
            throw new IllegalStateException("Crypto version must not be null");
        } else if (TextUtils.isEmpty(builder.appKey)) {
            throw new IllegalStateException("App key must not be null or empty");
        }
    }

    @Override
    public String getAppKey() {
        return appKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // All request and response handling is left to the delegate; the enable flag reaches it
        // only through the adapter's isEnabled.
        return delegate.intercept(chain);
    }

    public static class LegacyConfigAdapter implements CryptoConfig {

        private final Builder builder;

        public LegacyConfigAdapter(Builder builder) {
            // Copies the fields into a fresh Builder, so changing the caller's Builder after build
            // does not alter the configuration the delegate sees.
            this.builder = new Builder()
                    .setCryptoVersion(builder.cryptoVersion)
                    .setEnable(builder.enable)
                    .appKey(builder.appKey);
        }

        @Override
        public String getAppKey() {
            return builder.appKey;
        }

        @Override
        public String getVersion() {
            return builder.cryptoVersion.getVersion();
        }

        @Override
        public boolean isEnabled() {
            return builder.enable;
        }
    }

    public static class Builder {

        private Version cryptoVersion;

        /**
         * Enabled unless turned off; version and app key start null and must be set before build.
         */
        private boolean enable = true;

        private String appKey;

        public Builder() {}

        public Builder setCryptoVersion(Version cryptoVersion) {
            this.cryptoVersion = cryptoVersion;
            return this;
        }

        public Builder setEnable(boolean enable) {
            this.enable = enable;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public PrisaviaCryptoInterceptor build() {
            return new PrisaviaCryptoInterceptor(this);
        }
    }

    public enum Version {

        V1("v1"),

        V2("v2"),

        ;

        private final String version;

        Version(String version) {
            this.version = version;
        }

        /**
         * Linear, case-sensitive search over all constants: "v2" gives V2, while "V2", null or any
         * other string throws IllegalStateException.
         */
        public static Version fromString(String str) {
            for (Version v : Version.values()) {
                if (v.version.equals(str)) {
                    return v;
                }
            }
            throw new IllegalStateException("Unsupported crypto version: " + str);
        }

        public String getVersion() {
            return version;
        }
    }
}
