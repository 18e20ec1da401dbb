package com.prisavia.oaid;

/**
 * providerName names the source of the result; PrisaviaOaid passes "cache" for a stored value.
 */
public interface OaidCallback {

    /**
     * @param oaid 成功回调
     */
    void onSuccess(String providerName, String oaid);
    
    /**
     * @param code    错误码
     * @param message 错误信息
     */
    void onFailed(String providerName, int code, String message);
}
