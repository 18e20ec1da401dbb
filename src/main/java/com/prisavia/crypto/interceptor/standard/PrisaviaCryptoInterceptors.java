package com.prisavia.crypto.interceptor.standard;

import com.prisavia.crypto.core.CryptoConfig;

import okhttp3.Interceptor;

/**
 * Crypto interceptor (encryption/decryption interceptor) factory class
 * Used to quickly create Interceptor instances for accessing specific API protocols.
 */
public class PrisaviaCryptoInterceptors {

    /**
     * Factory method for generic V1 protocol encryption/decryption interceptor
     *
     * @param appKey Application key for authentication
     * @return Configured encryption/decryption interceptor
     */
    public static Interceptor v1(String appKey) {
        // The config is built with encryption enabled; each call returns a new interceptor with
        // its own V1EncryptionLogic.
        CryptoConfig config = OpenApiCryptoConfig.v1Default(appKey);
        return new StandardOkHttpCryptoInterceptor(config);
    }

    /**
     * Create interceptor for V2 protocol - DEPRECATED
     * V2 protocol is no longer supported and will throw an exception
     *
     * @param appKey Application key for authentication
     * @return N/A - Method throws exception
     * @throws UnsupportedOperationException V2 protocol is no longer supported
     */
    @Deprecated
    public static Interceptor v2(String appKey) {
        // Always throws, whatever the appKey; this factory has no way to produce a V2 interceptor.
        throw new UnsupportedOperationException("V2 protocol is deprecated and no longer supported");
    }
}
