package com.prisavia.crypto.interceptor.prisavia;

import unnamed.bf1;

/**
 * Factory of interceptor.
 */
public class InternalCryptoInterceptorFactory {

    /**
     * Create a crypto interceptor instance using the internal crypto config.
     *
     * @return Crypto interceptor.
     */
    public static bf1 create() {
        InternalCryptoConfig config = new InternalCryptoConfig();
        return new PrisaviaOkHttpCryptoInterceptor(config);
    }

}
