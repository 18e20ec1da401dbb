/*
 * Offers String converters in both directions and returns null for every other type.
 */
package com.prisavia.network.converter.string;

import com.prisavia.network.converter.Converter;

import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 将 {@link String} 类型的对象转换为 {@link RequestBody} 和 {@link ResponseBody} 的 {@link Converter} 工厂。
 */
public class StringConverterFactory extends Converter.Factory {
    public static Converter.Factory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<String, RequestBody> requestBodyConverter(Type type) {
        // String is final, so this check passes only for String.class itself; a parameterized or
        // other Type fails the instanceof test and yields null.
        return type instanceof Class && String.class.isAssignableFrom((Class<?>) type) ?
                new StringRequestBodyConverter() : null;
    }

    @Override
    public Converter<ResponseBody, String> responseBodyConverter(Type type) {
        return type instanceof Class && String.class.isAssignableFrom((Class<?>) type) ?
                new StringResponseBodyConverter() : null;
    }
}
