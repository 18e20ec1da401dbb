package com.prisavia.network.log;

/**
 * 日志输出级别枚举
 * <p>提供四级日志输出控制，从完全不输出到详细输出请求/响应体
 */
public enum Level {
    /**
     * 不记录任何日志
     */
    NONE,
    /**
     * 仅记录请求方法和URL，以及加密状态
     */
    BASIC,
    /**
     * 记录基本信息以及所有请求和响应头
     */
    HEADERS,
    /**
     * 记录所有信息，包括请求和响应体
     */
    BODY
}
