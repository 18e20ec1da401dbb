package com.prisavia.crypto.interceptor.prisavia;

import com.prisavia.crypto.core.CryptoConfig;
import com.prisavia.crypto.core.v1.V1EncryptionLogic;
import com.prisavia.crypto.core.v1.V1Headers;

import java.io.IOException;

import unnamed.a02;
import unnamed.aw2;
import unnamed.bf1;
import unnamed.f03;
import unnamed.hr;
import unnamed.i03;
import unnamed.iz2;
import unnamed.kz2;
import unnamed.m03;
import unnamed.rz2;
import unnamed.xv2;
import unnamed.ze1;

/**
 * Encryption interceptor for Prisavia Platform.
 */
public class PrisaviaOkHttpCryptoInterceptor implements bf1 {

    private final CryptoConfig config;
    private final V1EncryptionLogic encryptionLogic;

    public PrisaviaOkHttpCryptoInterceptor(CryptoConfig config) {
        this.config = config;
        this.encryptionLogic = new V1EncryptionLogic();
    }

    @Override
    public i03 intercept(ze1 chain) throws IOException {
        kz2 originalRequest = ((xv2) chain).e;
        kz2 finalRequest = originalRequest;

        if (config.isEnabled() && shouldEncryptRequest(originalRequest)) {
            finalRequest = encryptRequest(originalRequest);
        }

        i03 response = ((xv2) chain).b(finalRequest);
        if (config.isEnabled() && shouldDecryptResponse(response)) {
            response = decryptResponse(response);
        }

        return response;
    }

    private boolean shouldEncryptRequest(kz2 request) {
        rz2 body = request.d;
        if (body == null) {
            return false;
        }
        a02 contentType = body.contentType();
        if (contentType == null) {
            return false;
        }
        String type = contentType.b;
        String subType = contentType.c;
        return "application".equals(type) && ("json".equals(subType) || "x-www-form-urlencoded".equals(subType));
    }

    private boolean shouldDecryptResponse(i03 response) {
        String encryptionHeader = i03.b(response, V1Headers.HEADER_VERSION);
        return encryptionHeader != null;
    }

    private kz2 encryptRequest(kz2 request) throws IOException {
        rz2 requestBody = request.d;
        if (requestBody == null) {
            return request;
        }

        // 1. Read original body data.
        hr buffer = new hr();
        requestBody.writeTo(buffer);
        byte[] originalBody = buffer.w(buffer.b);

        // 2. Calling encryption logic.
        long timestamp = System.currentTimeMillis();
        try {
            byte[] encryptedBody = encryptionLogic.encrypt(originalBody, config, timestamp);

            // 3. Create new request body and add headers.
            rz2 encryptedRequestBody = rz2.create(encryptedBody, requestBody.contentType());
            iz2 builder = request.a();
            builder.b(V1Headers.HEADER_TIMESTAMP, String.valueOf(timestamp));
            builder.b(V1Headers.HEADER_APP_KEY, config.getAppKey());
            builder.b(V1Headers.HEADER_VERSION, V1EncryptionLogic.VERSION);
            builder.c(request.b, encryptedRequestBody);

            return builder.a();
        } catch (Exception ex) {
            throw new IOException("Failed to encrypt request", ex);
        }
    }

    private i03 decryptResponse(i03 response) throws IOException {
        m03 responseBody = response.g;
        if (responseBody == null) {
            return response;
        }
        String timestampStr = i03.b(response, V1Headers.HEADER_TIMESTAMP);
        if (timestampStr == null) {
            return response;
        }

        long timestamp = Long.parseLong(timestampStr);
        byte[] encryptedBody = responseBody.b();

        try {
            byte[] decryptedBody = encryptionLogic.decrypt(encryptedBody, config, timestamp);

            // Create a new response with decrypted body.
            a02 contentType = responseBody.n();
            hr buffer = new hr();
            buffer.write_2(decryptedBody, 0, decryptedBody.length);
            aw2 newResponseBody = new aw2(contentType, decryptedBody.length, buffer, 1);

            f03 newResponseBuilder = response.n();
            newResponseBuilder.g = newResponseBody;
            return newResponseBuilder.a();
        } catch (Exception ex) {
            throw new IOException("Failed to decrypt response", ex);
        }
    }
}
