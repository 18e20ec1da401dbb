package com.prisavia.network.converter.string;

import com.prisavia.network.converter.Converter;

import okhttp3.ResponseBody;

/**
 * 将 {@link ResponseBody} 转换为 {@link String} 的 {@link Converter} 类。
 */
public class StringResponseBodyConverter implements Converter<ResponseBody, String> {
    @Override
    public String convert(ResponseBody body) throws Exception {
        // Reads the entire body into memory as a single string.
        return body.string();
    }
}
