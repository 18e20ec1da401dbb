package com.prisavia.crypto.interceptor.standard;

import com.prisavia.crypto.core.CryptoConfig;
import com.prisavia.crypto.core.v1.V1EncryptionLogic;
import com.prisavia.crypto.core.v1.V1Headers;

import java.io.IOException;

import okio.Buffer;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Standard HTTP crypto interceptor for OkHttp using the V1 encryption protocol.
 * <p>
 * This interceptor provides encryption and decryption capabilities for HTTP requests
 * and responses using the V1 encryption protocol.
 * It automatically encrypts outgoing requests and decrypts incoming responses when
 * the appropriate headers are present.
 *
 */
public class StandardOkHttpCryptoInterceptor implements Interceptor {

    /**
     * Configuration for the cryptographic operations
     */
    private final CryptoConfig config;

    /**
     * The encryption logic implementation for V1 protocol
     */
    private final V1EncryptionLogic encryptionLogic;


    /**
     * Constructor that initializes the interceptor with the provided configuration.
     *
     * @param config The configuration for cryptographic operations
     */
    public StandardOkHttpCryptoInterceptor(CryptoConfig config) {
        // The config is kept by reference. isEnabled is read on every intercept call, not cached
        // here.
        this.config = config;
        this.encryptionLogic = new V1EncryptionLogic();

    }


    /**
     * Decrypts the response body if the response contains the required encryption headers.
     *
     * @param response The HTTP response to decrypt
     * @return A new response with decrypted body, or the original response if decryption is not needed
     * @throws IOException If reading the response body or decryption fails
     */
    private Response decryptResponse(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }

        // Check for required encryption headers
        String timestampStr = response.header(V1Headers.HEADER_TIMESTAMP);

        // A response with the version header but no timestamp passes through undecrypted, because
        // the timestamp is an input to decrypt.
        if (timestampStr == null) {
            return response;
        }

        // Parsing happens outside the try, so a non-numeric value propagates as
        // NumberFormatException rather than IOException.
        long timestamp = Long.parseLong(timestampStr);
        // Read the encrypted data
        byte[] encryptedData = body.bytes();

        // bytes() consumes the original body and holds the whole payload in memory, which is why a
        // replacement body is attached below.
        try {
            // Decrypt the response body
            byte[] decryptedData = encryptionLogic.decrypt(encryptedData, config, timestamp);
            // Create a new response body with the decrypted data
            ResponseBody newBody = ResponseBody.create(body.contentType(), decryptedData);
            // The new body keeps the original content type. All response headers, crypto headers
            // included, are carried over unchanged.
            Response.Builder builder = response.newBuilder();
            builder.body(newBody);
            return builder.build();
        } catch (Exception e) {
            // Any failure from decrypt is wrapped, so callers of the chain see a single
            // IOException type.
            throw new IOException("Failed to decrypt response", e);
        }
    }


    /**
     * Encrypts the request body and adds necessary encryption headers.
     * <p>
     * The encryption headers include:
     * <ul>
     *   <li>Timestamp: Current timestamp used for the encryption</li>
     *   <li>App key: Application key for authentication</li>
     *   <li>Version: Protocol version identifier</li>
     * </ul>
     *
     * @param request The original HTTP request
     * @return A new request with encrypted body and added headers
     * @throws IOException If encryption fails
     */
    private Request encryptRequest(Request request) throws IOException {
        RequestBody body = request.body();
        if (body == null) {
            return request;
        }

        // Read the original request body
        Buffer buffer = new Buffer();
        // The whole request body is serialized into memory before encryption.
        body.writeTo(buffer);
        byte[] plainData = buffer.readByteArray();

        // Current timestamp
        long timestamp = System.currentTimeMillis();

        // The same timestamp is passed to encrypt and written to the header, so the receiving side
        // gets the exact value used for encryption.
        try {
            // Encrypt the request body
            byte[] encryptedData = encryptionLogic.encrypt(plainData, config, timestamp);

            // Create a new request body with the encrypted data
            RequestBody newBody = RequestBody.create(body.contentType(), encryptedData);

            // Build a new request with the encrypted body and required headers
            Request.Builder requestBuilder = request.newBuilder();
            // header() replaces any existing value of the same name rather than adding a second
            // one.
            requestBuilder.header(V1Headers.HEADER_TIMESTAMP, String.valueOf(timestamp));
            requestBuilder.header(V1Headers.HEADER_APP_KEY, config.getAppKey());
            // The version header is the literal "v1", not config.getVersion().
            requestBuilder.header(V1Headers.HEADER_VERSION, "v1");
            // The HTTP method is kept and only the body is swapped. The encrypted body keeps the
            // original content type.
            requestBuilder.method(request.method(), newBody);

            return requestBuilder.build();
        } catch (Exception e) {
            throw new IOException("Failed to encrypt request", e);
        }
    }


    /**
     * Determines if the response needs to be decrypted.
     * <p>
     * A response needs decryption if it contains the version header.
     *
     * @param response The HTTP response to check
     * @return true if the response needs decryption, false otherwise
     */
    private boolean shouldDecryptResponse(Response response) {
        // Check if response has encryption headers
        String versionHeader = response.header(V1Headers.HEADER_VERSION);
        // Only the header's presence is checked; its value is not compared to v1.
        return versionHeader != null;
    }


    /**
     * Determines if the request body needs to be encrypted.
     * <p>
     * Only JSON and form-urlencoded content types are eligible for encryption.
     *
     * @param request The HTTP request to check
     * @return true if the request body needs encryption, false otherwise
     */
    private boolean shouldEncryptRequest(Request request) {
        RequestBody body = request.body();
        if (body == null) {
            return false;
        }

        MediaType mediaType = body.contentType();
        if (mediaType == null) {
            // Bodies without a content type are sent unencrypted.
            return false;
        }

        // Only encrypt JSON and form-urlencoded content types
        String type = mediaType.type();
        String subtype = mediaType.subtype();

        // Matching uses type and subtype only, so "application/json; charset=utf-8" qualifies,
        // while "text/plain" and multipart bodies do not.
        return "application".equals(type) && ("json".equals(subtype) || "x-www-form-urlencoded".equals(subtype));
    }


    /**
     * Main interceptor method that encrypts outgoing requests and decrypts incoming responses.
     * <p>
     * The method first checks if encryption is enabled, then processes the request:
     * <ol>
     *   <li>If the request should be encrypted, it adds encryption headers and encrypts the body</li>
     *   <li>After getting the response, it decrypts the response body if necessary</li>
     * </ol>
     *
     * @param chain The interceptor chain
     * @return The response, decrypted if necessary
     * @throws IOException If encryption or decryption fails
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // If encryption is disabled in config, return the request as is
        if (!config.isEnabled()) {
            // A disabled config skips both directions: responses are not decrypted, even if they
            // carry the version header.
            return chain.proceed(request);
        }

        // Check if the request should be encrypted
        if (shouldEncryptRequest(request)) {
            request = encryptRequest(request);
        }

        // Proceed with the modified request
        Response response = chain.proceed(request);

        // Check if the response should be decrypted
        if (shouldDecryptResponse(response)) {
            // Decryption depends on response headers alone, so a response to an unencrypted
            // request can still be decrypted.
            response = decryptResponse(response);
        }

        return response;
    }

}
