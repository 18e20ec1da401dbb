package com.prisavia.network.converter.gson;

import com.prisavia.network.converter.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.Buffer;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.google.gson.TypeAdapter;

/**
 * 将 Java 类型转换为 JSON 请求体的转换器类。
 * @param <T> Java 类型
 */
public class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
  private static final Charset UTF_8 = StandardCharsets.UTF_8;

  private final Gson gson;
  private final TypeAdapter<T> adapter;

  /**
   * 构造函数
   *
   * @param gson Gson 实例
   * @param adapter TypeAdapter 实例
   */
  public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  /**
   * 将 Java 类型转换为 JSON 请求体。
   *
   * @param value Java 类型
   * @return JSON 请求体
   * @throws IOException 转换异常
   */
  @Override
  public RequestBody convert(T value) throws IOException {
    Buffer buffer = new Buffer();
    // Characters are encoded as UTF-8 into the in-memory buffer, matching the charset declared in
    // MEDIA_TYPE.
    Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing flushes the writer chain; without it, buffered characters would be missing from the
    // buffer read below.
    jsonWriter.close();
    // The whole buffer is read back as one string.
    return RequestBody.create(buffer.readUtf8(buffer.size()), MEDIA_TYPE);
  }
}
