/*
 * Sends a String as a text/plain request body.
 */
package com.prisavia.network.converter.string;

import com.prisavia.network.converter.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 将 {@link String} 转换为请求体的 {@link Converter} 转换器。
 */
public class StringRequestBodyConverter implements Converter<String, RequestBody> {
    @Override
    public RequestBody convert(String body) throws Exception {
        MediaType mediaType = null;
        try {
            mediaType = MediaType.parse("text/plain");
        } catch (IllegalArgumentException ignore) {
        }
        // The media type carries no charset, so OkHttp encodes the string as UTF-8; a null
        // mediaType would leave the body without a Content-Type.
        return RequestBody.create(body, mediaType);
    }
}
