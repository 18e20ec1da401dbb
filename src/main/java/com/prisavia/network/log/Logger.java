package com.prisavia.network.log;

import okhttp3.internal.platform.Platform;

/**
 * 日志输出接口
 * <p>提供自定义日志输出实现
 */
public interface Logger {
    /**
     * 默认日志实现类
     *
     * <pre>
     * 默认使用{@link Platform#log(String, int, Throwable)} 输出
     * </pre>
     */
    Logger DEFAULT = (priority, tag, message) -> Platform.get().log(message, priority, null);

    /**
     * 输出日志消息
     *
     * @param priority 日志级别（通常为{@link  android.util.Log#DEBUG}或{@link  android.util.Log#INFO }等）
     * @param tag      日志标签
     * @param message  日志消息内容
     */
    void log(int priority, String tag, String message);
}
