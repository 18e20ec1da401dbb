package com.prisavia.network.converter.stream;

import com.prisavia.network.converter.Converter;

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
        // The array is sized by available(); e.g. available() 1024 and read() 600 gives a 600-byte
        // body. The stream is not closed here.
        int size = stream.available();
        byte[] bytes = new byte[size];
        // 只进行一次读取，读取长度以实际读到的字节数为准
        int len = stream.read(bytes);
        return RequestBody.create(bytes,
                MediaType.parse("application/octet-stream"),
                0, len);
    }
}
