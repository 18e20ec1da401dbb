/*
 * Contract for one versioned scheme that rewrites requests and responses using keys from a
 * CryptoParamsProvider and reports which media types it handles.
 */
package com.prisavia.network.interceptor.crypto;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

public interface PrisaviaNetworkCrypto {

    Request handleRequest(Request request, CryptoParamsProvider provider) throws IOException;

    Response handleResponse(Response response, CryptoParamsProvider provider) throws IOException;

    boolean isRequestSupport(MediaType mediaType);

    boolean isResponseSupport(MediaType mediaType);

    String version();
}
