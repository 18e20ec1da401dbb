/*
 * Hooks NetworkCryptoUtil.process into an OkHttp interceptor chain, using the NetworkCrypto passed
 * to create.
 */
package com.prisavia.network.crypto;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 用于加密请求的Body，并解密响应的Body。
 */
public class NetworkCryptoInterceptor implements Interceptor {

    private final NetworkCrypto networkCrypto;

    private NetworkCryptoInterceptor(NetworkCrypto networkCrypto) {
        this.networkCrypto = networkCrypto;
    }

    public static Interceptor create(NetworkCrypto networkCrypto) {
        return new NetworkCryptoInterceptor(networkCrypto);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            // intercept may only throw IOException, so any Exception from the crypto or the chain,
            // an IOException included, is wrapped in a new IOException.
            return NetworkCryptoUtil.process(chain, networkCrypto);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
