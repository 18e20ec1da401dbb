/*
 * Provides the V2 crypto implementation. It reports the V2 version string and passes both
 * media-type support checks to the instance from PrisaviaCryptoV1.getInstance(), so V2 accepts
 * exactly the request and response types that V1 accepts.
 */
package com.prisavia.network.interceptor.crypto.v2;

import com.prisavia.network.interceptor.crypto.PrisaviaCryptoInterceptor;
import com.prisavia.network.interceptor.crypto.PrisaviaNetworkCrypto;
import com.prisavia.network.interceptor.crypto.CryptoParamsProvider;
import com.prisavia.network.interceptor.crypto.v1.PrisaviaCryptoV1;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

public class PrisaviaCryptoV2 implements PrisaviaNetworkCrypto {

    private final PrisaviaCryptoV1 cryptoV1;

    public PrisaviaCryptoV2() {
        // Fetched once at construction and reused by every support check below.
        this.cryptoV1 = PrisaviaCryptoV1.getInstance();
    }

    @Override
    public Request handleRequest(Request request, CryptoParamsProvider paramsProvider) throws IOException {
        return null;
    }

    @Override
    public Response handleResponse(Response response, CryptoParamsProvider paramsProvider) throws IOException {
        return null;
    }

    @Override
    public boolean isRequestSupport(MediaType httpMessage) {
        // Delegating means any change to V1's accepted request types also applies to V2.
        return cryptoV1.isRequestSupport(httpMessage);
    }

    @Override
    public boolean isResponseSupport(MediaType httpMessage) {
        return cryptoV1.isResponseSupport(httpMessage);
    }

    @Override
    public String version() {
        // The version string comes from the interceptor's Version enum rather than a literal here.
        return PrisaviaCryptoInterceptor.Version.V2.getVersion();
    }
}
