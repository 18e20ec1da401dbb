/*
 * Adds shared default parameters and an auth token to POST requests, leaving other methods
 * untouched. Multipart bodies are rebuilt under a new boundary, with the original parts first and
 * then one string form field per default plus an authToken field. Any other POST body is read as
 * JSON, laid over a JSON object of the defaults and token, and replaced with an application/json
 * body. A POST without a body is sent with just the defaults and token.
 */
package unnamed;

import com.prisavia.auth.PrisaviaAuth;

import java.io.IOException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.MultipartBody.Part;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public final class AuthInterceptor implements Interceptor {
   public final CommonParams params;
   public final Session session;
   /**
    * JSON media type with UTF-8 charset, built once in the constructor and used for every
    * rewritten non-multipart body.
    */
   public final MediaType mediaType;

   public AuthInterceptor(CommonParams params, Session session) {
      this.params = params;
      this.session = session;
      this.mediaType = MediaType.get("application/json; charset=utf-8");
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Interceptor.Chain realChain = chain;
      Request request = realChain.request();
      // Only POST requests are changed; every other method, including PUT, goes down the chain as
      // it came.
      if (!Intrinsics.areEqual(request.method(), "POST")) {
         return realChain.proceed(request);
      }
      RequestBody body = request.body();
      if (body instanceof MultipartBody) {
         MultipartBody multipartBody = (MultipartBody) body;
         // A fresh random boundary is used for the rebuilt body, so the client's boundary is not
         // kept and all original parts are re-encoded under the new one.
         String boundary = UUID.randomUUID().toString();
         ArrayList parts = new ArrayList<>();
         MediaType contentType = multipartBody.type();
         List existingParts = multipartBody.parts();
         // Any other top-level type is rejected with an IllegalArgumentException.
         if (contentType.type().equals("multipart")) {
            // Client parts are copied first, so they keep their order ahead of the injected
            // fields.
            int size = existingParts.size();
            for (int i = 0; i < size; i++) {
               Part part = (Part) existingParts.get(i);
               parts.add(part);
            }

            LinkedHashMap map = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) CommonParams.defaults().entrySet()) {
               // Each default becomes a string form field; a null value is sent as an empty string
               // rather than dropped.
               map.put((String) entry.getKey(), entry.getValue() != null ? entry.getValue().toString() : "");
            }

            String token = PrisaviaAuth.getToken();
            // The token is put after the defaults, so it replaces a default with the same key
            // while keeping that key's position; a missing token is sent as an empty field.
            map.put("authToken", token != null ? token : "");

            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
               String key = (String) entry.getKey();
               String value = (String) entry.getValue();
               // A null media type gives the part no Content-Type of its own, only its
               // Content-Disposition.
               RequestBody partBody = RequestBody.create(value, null);
               StringBuilder builder = new StringBuilder("form-data; name=\"");
               // Escape line breaks and quotes in the field name
               int length = key.length();
               // For example, the key a"b yields the header value form-data; name="a%22b".
               for (int i = 0; i < length; i++) {
                  char charAt = key.charAt(i);
                  if (charAt != '\n') {
                     if (charAt != '\r') {
                        if (charAt != '"') {
                           builder.append(charAt);
                        } else {
                           builder.append("%22");
                        }
                     } else {
                        builder.append("%0D");
                     }
                  } else {
                     builder.append("%0A");
                  }
               }
               String disposition = builder.append('"').toString();

               Headers.Builder headersBuilder = new Headers.Builder();
               headersBuilder.add("Content-Disposition", disposition);
               Headers headers = headersBuilder.build();
               // A form part may not declare Content-Type or Content-Length in its headers,
               // because those come from the part body.
               if (headers.get("Content-Type") != null) {
                  throw new IllegalArgumentException("Unexpected header: Content-Type");
               }

               if (headers.get("Content-Length") != null) {
                  throw new IllegalArgumentException("Unexpected header: Content-Length");
               }

               parts.add(Part.create(headers, partBody));
            }

            if (parts.isEmpty()) {
               throw new IllegalStateException("Multipart body must have at least one part.");
            } else {
               // The original content type, such as multipart/form-data, is kept, while the
               // builder's new boundary replaces the old one.
               MultipartBody.Builder multipartBuilder = new MultipartBody.Builder(boundary).setType(contentType);
               for (Object part : parts) multipartBuilder.addPart((Part) part);
               MultipartBody newBody = multipartBuilder.build();
               Request.Builder requestBuilder = request.newBuilder();
               requestBuilder.method("POST", newBody);
               return realChain.proceed(requestBuilder.build());
            }
         }
         throw new IllegalArgumentException("multipart != " + contentType);
      } else {
         Map map = new LinkedHashMap<>();
         // Defaults map to JSON by runtime type: null becomes JSON null; strings, integers, longs,
         // floats, doubles and booleans keep their kind; anything else is sent as its toString
         // text.
         for (Map.Entry entry : (Set<Map.Entry>) CommonParams.defaults().entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            JsonPrimitive element;
            if (value == null) {
               element = JsonNull.INSTANCE;
            } else if (value instanceof String) {
               element = JsonElementKt.JsonPrimitive((String) value);
            } else if (value instanceof Integer) {
               element = JsonElementKt.JsonPrimitive((Number) value);
            } else if (value instanceof Long) {
               element = JsonElementKt.JsonPrimitive((Number) value);
            } else if (value instanceof Boolean) {
               element = JsonElementKt.JsonPrimitive((Boolean) value);
            } else if (value instanceof Float) {
               element = JsonElementKt.JsonPrimitive((Number) value);
            } else if (value instanceof Double) {
               element = JsonElementKt.JsonPrimitive((Number) value);
            } else {
               element = JsonElementKt.JsonPrimitive(value.toString());
            }

            map.put(key, element);
         }

         String token = PrisaviaAuth.getToken();
         // As in the multipart branch, the token overrides a default with the same key, and a
         // missing token becomes an empty string.
         map.put("authToken", JsonElementKt.JsonPrimitive(token != null ? token : ""));

         JsonObject json;
         if (body != null) {
            Buffer buffer = new Buffer();
            // The body is written into an in-memory buffer and decoded as UTF-8, so its fields can
            // be merged.
            body.writeTo(buffer);
            String content = buffer.readUtf8();
            Map emptyMap = MapsKt.emptyMap();
            // A blank or unparsable body is treated as an empty JSON object
            JsonObject existing;
            if (!StringsKt.isBlank(content)) {
               Object parsed;
               try {
                  JsonElement parsedElement = Json.Default.parseToJsonElement(content);
                  if (parsedElement instanceof JsonObject) {
                     parsed = (JsonObject) parsedElement;
                  } else {
                     parsed = null;
                  }
                  if (parsed == null) {
                     // A valid JSON value that is not an object, such as [1,2], makes this throw,
                     // so it also falls back to the empty object and its content is left out of
                     // the new body.
                     JsonElementKt.getJsonObject(parsedElement);
                     throw null;
                  }
               } catch (Throwable error) {
                  parsed = error;
               }
               JsonObject fallback = new JsonObject(emptyMap);
               existing = (JsonObject) (parsed instanceof Throwable ? fallback : parsed);
            } else {
               existing = new JsonObject(emptyMap);
            }
            // Fields from the client body win on duplicate keys. For example, defaults
            // {lang:"en"}, token "t" and body {"lang":"fr","q":1} give
            // {"lang":"fr","authToken":"t","q":1}.
            json = new JsonObject(MapsKt.plus(map, existing));
         } else {
            json = new JsonObject(map);
         }

         // Whatever the original content type, the new body is JSON text sent with the
         // constructor's media type.
         RequestBody newBody = RequestBody.create(json.toString(), this.mediaType);
         Request.Builder requestBuilder = request.newBuilder();
         requestBuilder.method("POST", newBody);
         return realChain.proceed(requestBuilder.build());
      }
   }
}
