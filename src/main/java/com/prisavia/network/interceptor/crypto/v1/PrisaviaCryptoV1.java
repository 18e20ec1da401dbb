/*
 * Implements the v1 payload crypto as a process-wide singleton. A request body is encrypted with
 * AES under a key hashed from the app key and the current time, and the time, app key and version
 * are sent as headers. A response is decrypted with a key rebuilt from the app key and the
 * response's timestamp header. The two Cipher objects are created once and shared, so each init
 * and doFinal pair runs under a lock on its cipher.
 */
package com.prisavia.network.interceptor.crypto.v1;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.prisavia.crypto.HASH;
import com.prisavia.network.interceptor.crypto.PrisaviaCryptoInterceptor;
import com.prisavia.network.interceptor.crypto.PrisaviaNetworkCrypto;
import com.prisavia.network.interceptor.crypto.CryptoParamsProvider;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okio.Buffer;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PrisaviaCryptoV1 implements PrisaviaNetworkCrypto {

    private static final String TYPE_APPLICATION = "application";
    private static final String SUBTYPE_JSON = "json";
    private static final String SUBTYPE_FORM = "x-www-form-urlencoded";

    /**
     * PKCS5 padding rounds output up to the next multiple of 16 bytes: 20 plaintext bytes become
     * 32, and exactly 16 become 32.
     */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private final Cipher encryptCipher;
    private final Cipher decryptCipher;

    /**
     * A failed Cipher.getInstance leaves that cipher null; the instance is still built, and the
     * matching handle method then throws IllegalStateException.
     */
    @SuppressLint("GetInstance")
    private PrisaviaCryptoV1() {
        Cipher tempEncrypt = null;
        Cipher tempDecrypt = null;
        try {
            tempEncrypt = Cipher.getInstance(TRANSFORMATION);
        } catch (Exception e) {
            // ignore
        }
        try {
            tempDecrypt = Cipher.getInstance(TRANSFORMATION);
        } catch (Exception e) {
            // ignore
        }
        encryptCipher = tempEncrypt;
        decryptCipher = tempDecrypt;
    }

    /**
     * The holder is initialized on the first getInstance call, so the ciphers are created lazily
     * and exactly once.
     */
    public static class SingletonHolder {
        private static final PrisaviaCryptoV1 INSTANCE = new PrisaviaCryptoV1();

        private SingletonHolder() {}
    }

    /**
     * Re-keys the shared cipher on every call; callers also hold the cipher's monitor so another
     * thread cannot re-key it between init and doFinal.
     */
    private synchronized Cipher getDecryptCipher(byte[] key) throws Exception {
        final SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        decryptCipher.init(Cipher.DECRYPT_MODE, keySpec);
        return decryptCipher;
    }

    private synchronized Cipher getEncryptCipher(byte[] key) throws Exception {
        final SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        encryptCipher.init(Cipher.ENCRYPT_MODE, keySpec);
        return encryptCipher;
    }

    public static PrisaviaCryptoV1 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Compares only type and subtype, so parameters are ignored: application/json; charset=utf-8
     * matches, while text/plain and application/xml do not.
     */
    private boolean isSupportContentType(MediaType mediaType) {
        final String type = mediaType.type();
        final String subtype = mediaType.subtype();
        return TYPE_APPLICATION.equals(type)
                && (SUBTYPE_JSON.equals(subtype) || SUBTYPE_FORM.equals(subtype));
    }

    @Override
    public Request handleRequest(Request request, CryptoParamsProvider provider) throws IOException {
        if (encryptCipher != null) {
            final RequestBody body = request.body();
            // A request without a body is returned unchanged, with no crypto headers added.
            if (body == null) {
                return request;
            }
            try (Buffer buffer = new Buffer()) {
                final long now = System.currentTimeMillis();
                // The key input is the app key followed by the decimal millis, so app key abc at
                // 42 ms gives abc42; the same value is sent as the timestamp header so the other
                // side can rebuild the key.
                final String secret = provider.getAppKey() + now;
                final byte[] key = HASH.hash("MD5", secret, StandardCharsets.UTF_8);
                body.writeTo(buffer);
                final byte[] rawData = buffer.readByteArray(buffer.size());
                synchronized (encryptCipher) {
                    final byte[] encrypt = getEncryptCipher(key).doFinal(rawData);
                    return request.newBuilder()
                            .header(PrisaviaCryptoInterceptor.HEADER_TIMESTAMP, String.valueOf(now))
                            .header(PrisaviaCryptoInterceptor.HEADER_APP_KEY, provider.getAppKey())
                            .header(PrisaviaCryptoInterceptor.HEADER_VERSION, version())
                            .method(request.method(), RequestBody.create(encrypt, body.contentType()))
                            .build();

                }
            } catch (Exception e) {
                throw new IOException(e);
            }
        } else {
            throw new IllegalStateException("encryptCipher is null");
        }
    }

    @Override
    public Response handleResponse(Response response, CryptoParamsProvider provider) throws IOException {
        if (decryptCipher != null) {
            final String timestamp = response.header(PrisaviaCryptoInterceptor.HEADER_TIMESTAMP);
            // A missing or empty timestamp throws IllegalStateException outside the try, so it is
            // not wrapped in IOException.
            if (!TextUtils.isEmpty(timestamp)) {
                try (ResponseBody body = response.body()) {
                    if (body == null) {
                        return response;
                    }
                    // A non-numeric header makes parseLong throw, and the catch below turns that
                    // into IOException.
                    final long now = Long.parseLong(timestamp);
                    final String secret = provider.getAppKey() + now;
                    final byte[] key = HASH.hash("MD5",secret, StandardCharsets.UTF_8);
                    final byte[] encrypt = body.bytes();
                    synchronized (decryptCipher) {
                        final byte[] decrypt = getDecryptCipher(key).doFinal(encrypt);
                        final Response.Builder builder = response.newBuilder();
                        // The original body is read fully and then closed by the
                        // try-with-resources, so the rebuilt response gets a new body holding the
                        // decrypted bytes, with the original content type and their exact length.
                        builder.body(ResponseBody.create(new Buffer().write(decrypt, 0, decrypt.length),
                                body.contentType(), decrypt.length));
                        return builder.build();
                    }

                } catch (Exception e) {
                    throw new IOException(e);
                }
            } else {
                throw new IllegalStateException("timestamp is empty");
            }
        } else {
            throw new IllegalStateException("decryptCipher is null");
        }
    }

    @Override
    public boolean isRequestSupport(MediaType mediaType) {
        return isSupportContentType(mediaType);
    }

    @Override
    public boolean isResponseSupport(MediaType mediaType) {
        return isSupportContentType(mediaType);
    }

    @Override
    public String version() {
        return PrisaviaCryptoInterceptor.Version.V1.getVersion();
    }
}
