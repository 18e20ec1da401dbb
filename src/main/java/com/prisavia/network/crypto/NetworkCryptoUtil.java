/*
 * Encrypts a request body before it goes down the OkHttp chain and decrypts the response body that
 * comes back, both through the same NetworkCrypto. Requests and responses with no body pass
 * through unchanged. Both bodies are held whole in memory.
 */
package com.prisavia.network.crypto;

import okio.Buffer;
import okhttp3.Interceptor.Chain;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * NetworkCryptoUtil 类提供网络请求的加密和解密功能
 */
public class NetworkCryptoUtil {

    /**
     * 解密响应体
     *
     * @param response 响应
     * @param crypto   网络加密器
     * @return 解密后的响应
     */
    private static Response decryptResponse(Response response, NetworkCrypto crypto) throws Exception {
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }

        try {
            // bytes() reads the entire encrypted body, and the finally block closes it even when
            // decrypt throws.
            byte[] bytes = crypto.decrypt(body.bytes());
            MediaType mediaType = body.contentType();
            Buffer buffer = new Buffer();
            buffer.write(bytes, 0, bytes.length);
            long length = bytes.length;
            // The new body keeps the original media type but reports the decrypted length; the
            // other response fields are copied by newBuilder.
            ResponseBody newBody = ResponseBody.create(buffer, mediaType, length);
            Response.Builder builder = response.newBuilder();
            builder.body(newBody);
            return builder.build();
        } finally {
            body.close();
        }
    }

    /**
     * 加密请求体
     *
     * @param request 请求
     * @param crypto  网络加密器
     * @return 加密后的请求
     */
    private static Request encryptRequest(Request request, NetworkCrypto crypto) throws Exception {
        RequestBody body = request.body();
        if (body == null) {
            return request;
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        // Writing the body into a buffer serializes it once so its bytes can be encrypted; the new
        // body keeps the old content type.
        byte[] bytes = buffer.readByteArray(buffer.size());
        RequestBody newBody = RequestBody.create(crypto.encrypt(bytes), body.contentType());
        Request.Builder builder = request.newBuilder();
        // Setting the same method again is how the body is replaced; a null body, as for GET, has
        // already returned above.
        builder.method(request.method(), newBody);
        return builder.build();
    }

    /**
     * 处理网络请求和响应，并进行加密和解密
     *
     * @param chain  拦截器链
     * @param crypto 网络加密器
     * @return 解密后的响应
     */
    public static Response process(Chain chain, NetworkCrypto crypto) throws Exception {
        // The request is encrypted before proceeding and the response decrypted after.
        Request request = chain.request();
        Request newRequest = encryptRequest(request, crypto);
        Response response = chain.proceed(newRequest);
        return decryptResponse(response, crypto);
    }
}
