package com.prisavia.config;

import org.json.JSONObject;

/**
 * 回调
 */
public interface ConfigCallback {

    /**
     * 成功
     *
     * @param configDetail 配置内容
     */
    void onSuccess(JSONObject configDetail);

    /**
     * 失败
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    void onFail(int code, String msg);
}
