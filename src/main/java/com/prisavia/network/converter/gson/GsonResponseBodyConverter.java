package com.prisavia.network.converter.gson;

import com.prisavia.network.converter.Converter;

import java.nio.charset.Charset;

import unnamed.BufferedSource;
import unnamed.Charsets;
import unnamed.Gson;
import unnamed.JsonIOException;
import unnamed.JsonReader;
import unnamed.MediaType;
import unnamed.ResponseBody;
import unnamed.SourceReader;
import unnamed.TypeAdapter;

/**
 * 将GSON响应体转换为Java对象
 * @param <T> Java对象的类型
 */
final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws Exception {
    // 获取并缓存响应体的字符流，未指定编码时使用 UTF-8
    SourceReader reader = value.reader;
    if (reader == null) {
      BufferedSource source = value.source();
      MediaType contentType = value.contentType();
      Charset charset;
      // A missing Content-Type and one without a usable charset both fall back to UTF-8.
      if (contentType == null || (charset = contentType.charset(Charsets.UTF_8)) == null) {
        charset = Charsets.UTF_8;
      }
      reader = new SourceReader(source, charset);
      value.reader = reader;
    }

    JsonReader jsonReader = new JsonReader(reader);
    jsonReader.lenient = false; // 不允许宽松的 JSON 解析
    try {
      // Strict mode plus the end-of-document check below reject trailing data after the first
      // value, e.g. "{}{}".
      T result = adapter.read(jsonReader);
      // 10 表示已到达文档末尾
      if (jsonReader.peek() != 10) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // The body is closed on every path, including parse errors, so it cannot be read again.
      value.close();
    }
  }
}
