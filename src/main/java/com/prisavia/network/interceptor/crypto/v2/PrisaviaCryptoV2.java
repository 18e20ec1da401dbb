package com.prisavia.network.interceptor.crypto.v2;

import com.prisavia.network.interceptor.crypto.PrisaviaCryptoInterceptor;
import com.prisavia.network.interceptor.crypto.PrisaviaNetworkCrypto;
import com.prisavia.network.interceptor.crypto.CryptoParamsProvider;
import com.prisavia.network.interceptor.crypto.v1.PrisaviaCryptoV1;

import java.io.IOException;

import unnamed.HttpMessage;
import unnamed.HttpResponse;
import unnamed.HttpRequest;

public class PrisaviaCryptoV2 implements PrisaviaNetworkCrypto {

    private final PrisaviaCryptoV1 cryptoV1;

    public PrisaviaCryptoV2() {
        this.cryptoV1 = PrisaviaCryptoV1.getInstance();
    }

    @Override
    public HttpRequest handleRequest(HttpRequest request, CryptoParamsProvider paramsProvider) throws IOException {
        return null;
    }

    @Override
    public HttpResponse handleResponse(HttpResponse response, CryptoParamsProvider paramsProvider) throws IOException {
        return null;
    }

    @Override
    public boolean isRequestSupport(HttpMessage httpMessage) {
        return cryptoV1.isRequestSupport(httpMessage);
    }

    @Override
    public boolean isResponseSupport(HttpMessage httpMessage) {
        return cryptoV1.isResponseSupport(httpMessage);
    }

    @Override
    public String version() {
        return PrisaviaCryptoInterceptor.Version.V2.getVersion();
    }
}
