package com.prisavia.crypto.interceptor.prisavia;

import okhttp3.Interceptor;

/**
 * Factory of interceptor.
 */
public class InternalCryptoInterceptorFactory {

    /**
     * Create a crypto interceptor instance using the internal crypto config.
     *
     * @return Crypto interceptor.
     */
    public static Interceptor create() {
        InternalCryptoConfig config = new InternalCryptoConfig();
        return new PrisaviaOkHttpCryptoInterceptor(config);
    }

}
