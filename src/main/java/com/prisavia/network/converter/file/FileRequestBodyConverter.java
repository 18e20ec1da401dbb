/*
 * Wraps a File as a request body with a null media type, so no Content-Type comes from here.
 */
package com.prisavia.network.converter.file;

import com.prisavia.network.converter.Converter;

import java.io.File;

import okhttp3.RequestBody;

/**
 * 处理文件类型的 {@link Converter} 转换器。
 */
public class FileRequestBodyConverter implements Converter<File, RequestBody> {
    @Override
    public RequestBody convert(File file) throws Exception {
        return RequestBody.create(file, null);
    }
}
