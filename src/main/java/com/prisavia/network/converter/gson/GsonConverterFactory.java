/*
 * Builds Gson-backed converters in both directions from one shared Gson instance, looking up a
 * TypeAdapter for each requested type.
 */
package com.prisavia.network.converter.gson;

import com.prisavia.network.converter.Converter;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import okhttp3.ResponseBody;
import okhttp3.RequestBody;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * 将实体类转换为{@link RequestBody}和将{@link ResponseBody}转换为实体类的{@link Converter}工厂。
 */
public class GsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    /**
     * Private so that instances come only from create, which rejects a null Gson.
     */
    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    public static GsonConverterFactory create(Gson gson) {
        // A null Gson throws NullPointerException instead of giving a factory.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type) {
        // Unlike the File, stream and string factories, neither method here returns null, so every
        // type, parameterized ones included, gets a converter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type) {
        // Same adapter lookup as on the request side; the response converter reads with it and
        // then closes the body.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
