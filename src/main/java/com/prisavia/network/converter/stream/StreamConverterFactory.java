/*
 * Accepts any Class that is InputStream or a subclass, such as FileInputStream, and returns null
 * for other types, including parameterized ones; only request bodies are handled.
 */
package com.prisavia.network.converter.stream;

import com.prisavia.network.converter.Converter;

import java.io.InputStream;
import java.lang.reflect.Type;

import okhttp3.RequestBody;

/**
 * 将{@link InputStream}转换为{@link RequestBody}的{@link Converter}工厂。
 */
public class StreamConverterFactory extends Converter.Factory {
    public static Converter.Factory create() {
        return new StreamConverterFactory();
    }

    @Override
    public Converter<? extends InputStream, RequestBody> requestBodyConverter(Type type) {
        return type instanceof Class && InputStream.class.isAssignableFrom((Class<?>) type) ?
                new StreamRequestBodyConverter<>() : null;
    }
}
