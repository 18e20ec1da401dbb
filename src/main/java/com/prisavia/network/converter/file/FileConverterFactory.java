/*
 * Supplies a request converter only for File and its subclasses and returns null for every other
 * type, including parameterized ones; no response converter is offered, so the inherited null
 * applies.
 */
package com.prisavia.network.converter.file;

import com.prisavia.network.converter.Converter;

import java.io.File;
import java.lang.reflect.Type;

import okhttp3.RequestBody;

/**
 * 处理文件类型的 {@link Converter} 工厂类。
 */
public class FileConverterFactory extends Converter.Factory {

    public static Converter.Factory create() {
        return new FileConverterFactory();
    }

    @Override
    public Converter<File, RequestBody> requestBodyConverter(Type type) {
        return type instanceof Class && File.class.isAssignableFrom((Class<?>) type)  ?
                new FileRequestBodyConverter() : null;
    }
}
