/*
 * Implements SMS login against a central server. sendSMS checks the number, enforces a one-minute
 * client-side cooldown and posts a SendSMSRequest. requestAuth posts the phone and code as an
 * SMSLoginRequest and, on success, hands the returned token to AuthTokenManager. The two paths
 * share only the SharedPreferences timestamp: sendSMS writes it after a confirmed send, and
 * getSendSMSCooldown reads it. Every outcome, bad input included, reaches the optional callback;
 * network results arrive later through TaskCallback.
 */
package com.prisavia.auth.core.sms;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.prisavia.auth.PrisaviaAuth;
import com.prisavia.auth.AuthException;
import com.prisavia.auth.AuthResult;
import com.prisavia.auth.AuthTokenManager;
import com.prisavia.auth.dto.BaseResponse;
import com.prisavia.auth.dto.LoginResponse;
import com.prisavia.auth.dto.SMSLoginRequest;
import com.prisavia.auth.dto.SendSMSRequest;
import com.prisavia.auth.utils.NetworkHolder;
import com.prisavia.central.PrisaviaCentralParams;
import com.prisavia.logging.PrisaviaLog;
import com.prisavia.network.TaskCallback;
import com.prisavia.network.TaskController;

/**
 * 短信认证
 *
 * @see SMSAuth
 */
public class SMSAuthImpl implements SMSAuth {

    /**
     * Holds the last successful send time so the cooldown survives a process restart; the stored
     * value is an elapsedRealtime reading, not wall-clock time.
     */
    private final SharedPreferences sharedPreferences;

    /**
     * Cooldown length in milliseconds: 1 × 60 × 1000 = 60000, one minute.
     */
    private static final int SEND_SMS_COOLDOWN = 1 * 60 * 1000;

    private static final String KEY_LAST_SEND_SMS_TIME = "last_send_sms_time";

    /**
     * 发送短信验证码
     */
    private static final String SEND_SMS_URL = "/central/open/v1/user/code";

    /**
     * 短信认证
     */
    private static final String SMS_AUTH_URL = "/central/open/v1/user/login";


    /**
     * PrisaviaCentralParams must already hold a context. The prefs file "PrisaviaAuth" is private to the
     * app.
     */
    public SMSAuthImpl() {
        this.sharedPreferences = PrisaviaCentralParams.getContext().getSharedPreferences("PrisaviaAuth", Context.MODE_PRIVATE);
    }

    @Override
    public int getSendSMSCooldown() {
        long lastSendTime = sharedPreferences.getLong(KEY_LAST_SEND_SMS_TIME, 0);
        // elapsedRealtime counts from boot and is the same clock used when the timestamp was
        // written, so changing the device clock does not shorten or stretch the cooldown.
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime < lastSendTime) {
            // 设备重启后，时间戳会被清空，这里做兼容处理
            // 清空发送短信时间戳
            sharedPreferences.edit().remove(KEY_LAST_SEND_SMS_TIME).apply();
            return 0;
        }

        // With no stored time (0) nothing was sent, so there is no cooldown.
        long diff = currentTime - lastSendTime;
        // Example: a send at 100000 with now at 115000 gives diff 15000, so 45000 ms remain; at
        // diff exactly 60000 this test fails, but the subtraction below also yields 0.
        if (lastSendTime == 0 || diff > SEND_SMS_COOLDOWN) {
            return 0;
        }

        // The cast cannot overflow because diff lies between 0 and 60000, so the result does too.
        return (int) (SEND_SMS_COOLDOWN - diff);
    }

    @Override
    public void requestAuth(String phone, String code, PrisaviaAuth.AuthCallback authCallback) {
        // Empty input is rejected locally with code -300 and no request is made; here the callback
        // runs synchronously, unlike the network paths.
        if (phone == null || phone.isEmpty() || code == null || code.isEmpty()) {
            PrisaviaLog.e("PrisaviaAuth", "requestAuth: Phone number or code is empty");
            if (authCallback != null) {
                authCallback.onError(new AuthException(-300, "Phone number or code is empty"));
            }
            return;
        }

        // The URL is the configured server plus a fixed path, and the AppKey header carries the
        // same key that the body's ak field captured at construction.
        NetworkHolder.networkClient()
                .newTask()
                .url(PrisaviaCentralParams.getCentralServer() + SMS_AUTH_URL)
                .header("AppKey", PrisaviaCentralParams.getAppKey())
                .post(new SMSLoginRequest(phone, code))
                .enqueue(new TaskCallback<BaseResponse<LoginResponse>>() {

                    @Override
                    public void onEnqueue(TaskController controller) {
                        PrisaviaLog.d("PrisaviaAuth", "requestAuth: Request auth enqueued");
                    }

                    @Override
                    public void onError(Exception e) {
                        PrisaviaLog.e("PrisaviaAuth", "requestAuth failed: " + e.getMessage());
                        if (authCallback != null) {
                            // Transport failures map to -400 with the exception message; no server
                            // code exists on this path.
                            authCallback.onError(new AuthException(-400, e.getMessage()));
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<LoginResponse> response) {
                        // Only code 0 counts as success; any other code yields -500 carrying the
                        // server's code and msg.
                        if (response.getCode() == 0) {
                            LoginResponse loginResponse = response.getData();
                            // A success code without data is still reported as an error: -500 with
                            // the server code (0) and msg attached.
                            if (loginResponse == null) {
                                PrisaviaLog.e("PrisaviaAuth", "requestAuth failed: Response data is null");
                                if (authCallback != null) {
                                    authCallback.onError(new AuthException(-500, "Response data is null", response.getCode(), response.getMsg()));
                                }
                                return;
                            }
                            String authToken = loginResponse.getAuthToken();
                            PrisaviaLog.d("PrisaviaAuth", "requestAuth success, newcomer: " + loginResponse.isNewcomer());
                            // 刷新token
                            AuthTokenManager.getInstance().refreshToken(authToken);
                            // 回调
                            if (authCallback != null) {
                                // AuthTokenManager receives the token before the callback runs,
                                // and the AuthResult is built with true and that same token.
                                authCallback.onResult(new AuthResult(true, authToken));
                            }
                        } else {
                            PrisaviaLog.e("PrisaviaAuth", "requestAuth failed: " + response.getMsg());
                            if (authCallback != null) {
                                authCallback.onError(new AuthException(-500, response.getMsg(), response.getCode(), response.getMsg()));
                            }
                        }
                    }
                });
    }


    @Override
    public void sendSMS(String phone, SMSAuth.SendSMSCallback callback) {
        // An empty number fails at once with ERROR_CODE_SEND_SMS_INVALID_PHONE_NUMBER (-2);
        // nothing beyond emptiness is checked.
        if (phone == null || phone.isEmpty()) {
            PrisaviaLog.e("PrisaviaAuth", "sendSMS: Phone number is empty");
            if (callback != null) {
                callback.onSendFailed(new SendSMSError(ERROR_CODE_SEND_SMS_INVALID_PHONE_NUMBER, "Phone number is empty"));
            }
            return;
        }
        // 请求节流，防止刷验证码

        int cooldown = getSendSMSCooldown();
        // Any remaining time, e.g. 45000 ms, blocks the send with ERROR_CODE_SEND_SMS_COOLDOWN
        // (-1); the stored timestamp is left as is, so a refused call does not extend the window.
        if (cooldown > 0) {
            PrisaviaLog.e("PrisaviaAuth", "sendSMS: Send SMS too frequently, cooldown: %dms", cooldown);
            if (callback != null) {
                callback.onSendFailed(new SendSMSError(ERROR_CODE_SEND_SMS_COOLDOWN, "Send SMS too frequently"));
            }
            return;
        }

        NetworkHolder.networkClient()
                .newTask()
                .url(PrisaviaCentralParams.getCentralServer() + SEND_SMS_URL)
                .header("AppKey", PrisaviaCentralParams.getAppKey())
                .post(new SendSMSRequest(phone))
                .enqueue(new TaskCallback<BaseResponse<?>>() {

                    @Override
                    public void onEnqueue(TaskController controller) {
                        PrisaviaLog.d("PrisaviaAuth", "sendSMS: Send SMS request enqueued");
                    }

                    @Override
                    public void onError(Exception e) {
                        PrisaviaLog.e("PrisaviaAuth", "sendSMS: Send SMS failed: " + e.getMessage());
                        if (callback != null) {
                            // -400 for transport failure, matching requestAuth.
                            callback.onSendFailed(new SendSMSError(-400, e.getMessage()));
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<?> response) {
                        if (response.getCode() == 0) {
                            PrisaviaLog.d("PrisaviaAuth", "sendSMS: Send SMS success");
                            // The timestamp is written only when the server confirms the send, so
                            // failed or rejected requests start no cooldown; apply() updates the
                            // in-memory value at once and persists it in the background, so an
                            // immediate getSendSMSCooldown already sees it.
                            sharedPreferences.edit().putLong(KEY_LAST_SEND_SMS_TIME,
                                    SystemClock.elapsedRealtime()).apply();
                            if (callback != null) {
                                callback.onSendSuccess();
                            }
                        } else {
                            PrisaviaLog.e("PrisaviaAuth", "sendSMS: Send SMS failed: " + response.getMsg());
                            if (callback != null) {
                                // Server rejections use -500 with an empty local message; the
                                // server's code and msg travel in the central fields.
                                callback.onSendFailed(new SendSMSError(-500, "", response.getCode(), response.getMsg()));
                            }
                        }
                    }
                });
    }
}
