package com.prisavia.network.converter;

import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 数据转换器 Converter 是一个接口，用于将数据从一种类型转换为另一种类型。
 * 它通常用于将网络请求和响应中的数据转换为Java对象，以便于在应用程序中使用。
 * 每个工厂提供了两个方法，分别用于请求体和响应体的转换。
 *
 * @param <F> 要转换的数据类型
 * @param <T> 转换后的数据类型
 */
public interface Converter<F, T> {

    /**
     * 将数据从类型 F 转换为类型 T
     *
     * @param value 要转换的数据
     * @return 转换后的数据
     */
    T convert(F value) throws Exception;

    /**
     * Converter 的工厂类。用于创建不同类型的数据转换器
     */
    abstract class Factory {
        /**
         * 创建一个将类型 F 转换为 服务端所需要的请求参数的转换器。
         *
         * @param type 请求数据的类型
         * @return 用于将请求的数据转换为 RequestBody 的转换器，不支持时返回 null
         */
        public Converter<?, RequestBody> requestBodyConverter(Type type) {
            // Returning null means this factory does not handle the type; subclasses override only
            // the direction they support.
            return null;
        }


        /**
         * 创建一个将类型 ResponseBody 转换为应用程序中所需要的类型的转换器
         *
         * @param type 响应数据的类型
         * @return 用于将响应的数据转换为指定类型的转换器，不支持时返回 null
         */
        public Converter<ResponseBody, ?> responseBodyConverter(Type type) {
            // Same null convention for responses: null tells the caller to try another factory.
            return null;
        }
    }
}
