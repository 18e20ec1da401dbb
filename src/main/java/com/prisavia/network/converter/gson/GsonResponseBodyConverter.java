package com.prisavia.network.converter.gson;

import com.prisavia.network.converter.Converter;

import java.io.Reader;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import okhttp3.ResponseBody;
import com.google.gson.TypeAdapter;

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
    // A missing Content-Type and one without a usable charset both fall back to UTF-8.
    Reader reader = value.charStream();

    JsonReader jsonReader = new JsonReader(reader);
    jsonReader.setLenient(false); // 不允许宽松的 JSON 解析
    try {
      // Strict mode plus the end-of-document check below reject trailing data after the first
      // value, e.g. "{}{}".
      T result = adapter.read(jsonReader);
      // END_DOCUMENT 表示已到达文档末尾
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // The body is closed on every path, including parse errors, so it cannot be read again.
      value.close();
    }
  }
}
