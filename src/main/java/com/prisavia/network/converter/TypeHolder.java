package com.prisavia.network.converter;

/**
 * 用于保存一个类型信息
 * @param <T> 保存的类型
 */
public abstract class TypeHolder<T> {}
