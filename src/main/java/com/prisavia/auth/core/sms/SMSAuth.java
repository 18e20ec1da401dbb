package com.prisavia.auth.core.sms;

import com.prisavia.auth.PrisaviaAuth;
import com.prisavia.auth.AuthException;

/**
 * 短信认证
 * @see PrisaviaAuth
 */
public interface SMSAuth {
    /**
     * 请求过于频繁
     */
    int ERROR_CODE_SEND_SMS_COOLDOWN = -1;

    /**
     * 无效的手机号
     */
    int ERROR_CODE_SEND_SMS_INVALID_PHONE_NUMBER = -2;


    /**
     * 发送短信验证码
     *
     * @param phone 手机号
     */
    void sendSMS(String phone, SendSMSCallback callback);


    /**
     * 短信验证
     *
     * @param phone    手机号
     * @param code     验证码
     */

    void requestAuth(String phone, String code, PrisaviaAuth.AuthCallback callback);

    /**
     * 获取请求短信倒计时
     *
     * @return 请求短信倒计时 单位：毫秒
     */
    int getSendSMSCooldown();

    /**
     * SMSAuthImpl calls at most one of these per sendSMS call, and none when the callback is null.
     */
    interface SendSMSCallback {

        /**
         * 验证码发送失败
         *
         * @param error 异常
         */
        void onSendFailed(SMSAuth.SendSMSError error);

        /**
         * 验证码发送成功
         */
        void onSendSuccess();
    }

    /**
     * Error passed to onSendFailed. The code is either one of the ERROR_CODE_SEND_SMS_* constants
     * for local checks or a negative code for network and server failures.
     */
    class SendSMSError extends AuthException {

        /**
         * Used when the server answered. centralCode and centralMsg carry the server's own code
         * and message.
         */
        public SendSMSError(int code, String message, int centralCode, String centralMsg) {
            super(code, message, centralCode, centralMsg);
        }

        /**
         * Used for failures found locally or with no server reply.
         */
        public SendSMSError(int code, String message) {
            super(code, message);
        }
    }
}
