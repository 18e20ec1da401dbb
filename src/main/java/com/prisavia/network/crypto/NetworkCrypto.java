package com.prisavia.network.crypto;

/**
 * NetworkCrypto 接口用于解耦网络请求的加密和解密过程
 */
public interface NetworkCrypto {
    /**
     * 解密响应数据
     *
     * @param body 响应体
     * @return 解密后的响应体
     */
    byte[] decrypt(byte[] body) throws Exception;

    /**
     * 加密请求数据
     *
     * @param body 请求体
     * @return 加密后的请求体
     */
    byte[] encrypt(byte[] body) throws Exception;
}
