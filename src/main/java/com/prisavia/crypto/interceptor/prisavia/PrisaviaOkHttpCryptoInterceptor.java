/*
 * OkHttp interceptor that, while the config is enabled, encrypts outgoing JSON or form bodies with
 * V1EncryptionLogic and decrypts responses carrying the version header. The request's timestamp
 * travels in a header with the app key and version, and a response's own timestamp header rebuilds
 * its key. The enabled flag is checked separately before sending and after receiving.
 */
package com.prisavia.crypto.interceptor.prisavia;

import com.prisavia.crypto.core.CryptoConfig;
import com.prisavia.crypto.core.v1.V1EncryptionLogic;
import com.prisavia.crypto.core.v1.V1Headers;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Encryption interceptor for Prisavia Platform.
 */
public class PrisaviaOkHttpCryptoInterceptor implements Interceptor {

    private final CryptoConfig config;
    private final V1EncryptionLogic encryptionLogic;

    public PrisaviaOkHttpCryptoInterceptor(CryptoConfig config) {
        this.config = config;
        this.encryptionLogic = new V1EncryptionLogic();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request finalRequest = originalRequest;

        if (config.isEnabled() && shouldEncryptRequest(originalRequest)) {
            finalRequest = encryptRequest(originalRequest);
        }

        Response response = chain.proceed(finalRequest);
        if (config.isEnabled() && shouldDecryptResponse(response)) {
            response = decryptResponse(response);
        }

        return response;
    }

    private boolean shouldEncryptRequest(Request request) {
        RequestBody body = request.body();
        if (body == null) {
            return false;
        }
        MediaType contentType = body.contentType();
        if (contentType == null) {
            return false;
        }
        String type = contentType.type();
        String subType = contentType.subtype();
        // Only type and subtype are compared, so application/json; charset=utf-8 still matches,
        // while a missing body or content type is skipped.
        return "application".equals(type) && ("json".equals(subType) || "x-www-form-urlencoded".equals(subType));
    }

    private boolean shouldDecryptResponse(Response response) {
        // Presence alone decides, and the header's value is not compared with the version.
        String encryptionHeader = response.header(V1Headers.HEADER_VERSION);
        return encryptionHeader != null;
    }

    private Request encryptRequest(Request request) throws IOException {
        RequestBody requestBody = request.body();
        if (requestBody == null) {
            return request;
        }

        // 1. Read original body data.
        Buffer buffer = new Buffer();
        // writeTo copies the whole body into an in-memory buffer, so it is held as one array.
        requestBody.writeTo(buffer);
        byte[] originalBody = buffer.readByteArray(buffer.size());

        // 2. Calling encryption logic.
        long timestamp = System.currentTimeMillis();
        try {
            byte[] encryptedBody = encryptionLogic.encrypt(originalBody, config, timestamp);

            // 3. Create new request body and add headers.
            RequestBody encryptedRequestBody = RequestBody.create(encryptedBody, requestBody.contentType());
            Request.Builder builder = request.newBuilder();
            builder.header(V1Headers.HEADER_TIMESTAMP, String.valueOf(timestamp));
            builder.header(V1Headers.HEADER_APP_KEY, config.getAppKey());
            builder.header(V1Headers.HEADER_VERSION, V1EncryptionLogic.VERSION);
            // Setting the body through method keeps the HTTP verb, and header() replaces any
            // existing value instead of adding a duplicate.
            builder.method(request.method(), encryptedRequestBody);

            return builder.build();
        } catch (Exception ex) {
            throw new IOException("Failed to encrypt request", ex);
        }
    }

    private Response decryptResponse(Response response) throws IOException {
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return response;
        }
        String timestampStr = response.header(V1Headers.HEADER_TIMESTAMP);
        // Without a timestamp the key cannot be derived, so the body is passed on undecrypted.
        if (timestampStr == null) {
            return response;
        }

        // A non-numeric value throws NumberFormatException here, before the try block.
        long timestamp = Long.parseLong(timestampStr);
        // bytes() consumes the original body, so the rebuilt response must carry a new one.
        byte[] encryptedBody = responseBody.bytes();

        try {
            byte[] decryptedBody = encryptionLogic.decrypt(encryptedBody, config, timestamp);

            // Create a new response with decrypted body.
            MediaType contentType = responseBody.contentType();
            Buffer buffer = new Buffer();
            buffer.write(decryptedBody, 0, decryptedBody.length);
            ResponseBody newResponseBody = ResponseBody.create(buffer, contentType, decryptedBody.length);

            Response.Builder newResponseBuilder = response.newBuilder();
            newResponseBuilder.body(newResponseBody);
            return newResponseBuilder.build();
        } catch (Exception ex) {
            throw new IOException("Failed to decrypt response", ex);
        }
    }
}
