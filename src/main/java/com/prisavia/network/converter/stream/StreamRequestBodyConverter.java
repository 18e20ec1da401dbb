package com.prisavia.network.converter.stream;

import com.prisavia.network.converter.Converter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 将{@link InputStream}转换为{@link RequestBody}的{@link Converter}转换器。
 * @param <T> 将要转换的输入流类型
 */
public class StreamRequestBodyConverter<T extends InputStream> implements Converter<T, RequestBody> {

    /**
     * 将输入流转换为请求体
     *
     * @param stream 将要转换的输入流
     * @return 转换后的请求体
     * @throws Exception 异常信息
     */
    @Override
    public RequestBody convert(T stream) throws Exception {
        // available() is only used as the initial capacity; the body holds every byte up to
        // end of stream. The stream is not closed here.
        int size = stream.available();
        ByteArrayOutputStream out = new ByteArrayOutputStream(size);
        byte[] buffer = new byte[8192];
        // 循环读取直到流结束，请求体包含全部读到的字节
        int len;
        while ((len = stream.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        byte[] bytes = out.toByteArray();
        return RequestBody.create(bytes,
                MediaType.parse("application/octet-stream"),
                0, bytes.length);
    }
}
