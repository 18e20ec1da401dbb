package com.prisavia.network.log;

/**
 * Java Util Logger 辅助类
 * <p>使用 java.util.logging.Logger 发送日志
 */
class JulLogHelper {

    public JulLogHelper() {
        throw new UnsupportedOperationException();
    }

    /**
     * 使用 java.util.logging.Logger 输出日志
     *
     * @param priority 日志级别（4 为 INFO，其余按 WARNING 输出）
     * @param tag      日志标签
     * @param message  日志消息
     */
    public static void log(int priority, String tag, String message) {
        final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(tag);
        if (priority == 4) {
            logger.log(java.util.logging.Level.INFO, message);
        } else {
            logger.log(java.util.logging.Level.WARNING, message);
        }
    }

}
