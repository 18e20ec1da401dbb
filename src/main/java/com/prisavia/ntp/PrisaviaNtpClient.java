package com.prisavia.ntp;

/**
 * 时间客户端
 *
 */
public interface PrisaviaNtpClient {

    /**
     * 获取当前时间
     *
     * @return 时间戳
     */
    long now();

    /**
     * 是否准备完毕
     *
     * @return true：准备完毕
     */
    boolean isReady();
}
