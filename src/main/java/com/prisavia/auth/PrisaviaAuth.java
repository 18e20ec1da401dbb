/*
 * Static entry point that delegates token, id, channel and account calls to the AuthTokenManager
 * singleton and drives start-up. init registers a params-init listener, which in turn registers a
 * policy-grant listener. When a grant arrives with immediate true, initializeToken checks the
 * token and schedules retries with a doubling delay. The error codes here are the local codes
 * placed in AuthException.
 */
package com.prisavia.auth;

import com.prisavia.auth.core.sms.SMSAuth;
import com.prisavia.auth.core.sms.SMSAuthImpl;
import com.prisavia.auth.utils.TimerUtil;
import com.prisavia.central.PrisaviaCentralParams;
import com.prisavia.compliance.PrisaviaCompliance;
import com.prisavia.logging.PrisaviaLog;

public class PrisaviaAuth {
    public static final String TAG = "PrisaviaAuth";

    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = -400;
    /**
     * 参数错误
     */
    public static final int PARAM_ERROR = -300;

    /**
     * 服务端错误
     */
    public static final int SERVER_ERROR = -500;
    private static final int MAX_RETRY_COUNT = 5;
    /**
     * isInit makes repeat init calls return early; retryCount is shared by every initializeToken
     * round, on both the error path and the empty-OAID path.
     */
    private static volatile boolean isInit = false;
    private static int retryCount = 0;

    public PrisaviaAuth() {
    }

    public static void registerPolicyGrantListener() {
        addPolicyGrantListener();
    }

    public static void addAuthTokenChangedListener(AuthTokenChangedListener listener) {
        AuthTokenManager.getInstance().addTokenChangedListener(listener);
    }

    /**
     * Receives the grant flag; when immediate is false, nothing starts here.
     */
    public static void initializeTokenOnGrant(boolean immediate) {
        handleParamsInit(immediate);
    }

    /**
     * 检查当前用户状态，过程中会刷新token，确认是否可用。请确保在获取token前调用
     */
    public static void checkAuthStatus(AuthCallback callback) {
        AuthTokenManager.getInstance().checkTokenValidity(callback);
    }

    public static SMSAuth createSMSAuth() {
        return new SMSAuthImpl();
    }

    /**
     * 注销账号
     *
     * @param callback 回调
     */
    public static void deprecate(DeprecateCallback callback) {
        AuthTokenManager.getInstance().deprecate(callback);
    }

    public static String getCurrentChannel() {
        return AuthTokenManager.getInstance().getCurrentChannel();
    }

    public static String getDeviceId() {
        return AuthTokenManager.getInstance().getDeviceId();
    }

    public static String getSSID() {
        return AuthTokenManager.getInstance().getSSID();
    }

    public static String getToken() {
        return AuthTokenManager.getInstance().getToken();
    }

    public static void init() {
        if (isInit) {
            return;
        }
        isInit = true;
        PrisaviaCentralParams.registerParamsInitListener(PrisaviaAuth::registerPolicyGrantListener);
    }

    public static void initializeToken() {
        String mdidOAID = PrisaviaCompliance.getDevices().getMdidOAID();
        // Captured once per attempt, before the network check, so the success branch decides on
        // the OAID as it was when this attempt began.
        final boolean isOAIDEmpty = mdidOAID == null || mdidOAID.isEmpty();
        PrisaviaLog.d(TAG, "init: initializeToken, mdidOAID is empty: " + isOAIDEmpty);
        checkAuthStatus(new AuthCallback() {
            @Override
            public void onError(AuthException e) {
                PrisaviaLog.e(TAG, "init: checkAuthStatus error", e);
                // Errors retry without end: the counter wraps from 5 back to 0, so delays run 1,
                // 2, 4, 8 and 16 seconds and then start again at 1.
                if (retryCount >= MAX_RETRY_COUNT) {
                    retryCount = 0;
                }
                // The int cast applies to the power, and the product is then a long millisecond
                // delay: retryCount 3 gives 8 * 1000 = 8000 ms.
                TimerUtil.delay(PrisaviaAuth::initializeToken, (int) Math.pow(2, retryCount++) * 1000L);
            }
            @Override
            public void onResult(AuthResult result) {
                PrisaviaLog.d(TAG, "init: checkAuthStatus success");
                // With a present OAID, nothing more is scheduled. With an empty one, attempts
                // continue until the shared counter reaches 5, so earlier error retries shorten
                // this budget.
                if (isOAIDEmpty) {
                    if (retryCount >= MAX_RETRY_COUNT) {
                        PrisaviaLog.w(TAG, "init: mdidOAID is still empty after max retries, giving up.");
                        return;
                    }
                    PrisaviaLog.d(TAG, "init: mdidOAID is still empty, retrying...");
                    TimerUtil.delay(PrisaviaAuth::initializeToken, (int) Math.pow(2, retryCount++) * 1000L);
                }
            }
        });
    }

    /**
     * 是否已登录
     *
     * @return 是否已登录
     */
    public static boolean isLoggedIn() {
        return AuthTokenManager.getInstance().isLoggedIn();
    }

    private static void handleParamsInit(boolean immediate) {
        if (immediate) {
            initializeToken();
        }
    }

    private static void addPolicyGrantListener() {
        PrisaviaCompliance.addPolicyGrantListener(PrisaviaAuth::initializeTokenOnGrant);
    }

    /**
     * 注销登录
     */
    public static void logout(LogoutCallback callback) {
        AuthTokenManager.getInstance().logout(callback);
    }

    public static void removeAuthTokenChangedListener(AuthTokenChangedListener listener) {
        AuthTokenManager.getInstance().removeTokenChangedListener(listener);
    }

    /**
     * 重置token，如果token异常可以手动重新设置
     */
    public static void resetToken(String token) {
        AuthTokenManager.getInstance().resetToken(token);
    }

    /**
     * onResult receives the AuthDetailResult built by the token check; both methods are called
     * from AuthTokenManager's network callbacks.
     */
    public interface AuthCallback {
        /**
         * 授权成功
         */
        void onResult(AuthResult result);

        /**
         * 授权失败
         */
        void onError(AuthException e);
    }

    /**
     * Registered through addAuthTokenChangedListener; called on registration when a current token
     * exists, and again on every refreshToken.
     */
    public interface AuthTokenChangedListener {
        /**
         * token改变
         */
        void onTokenChanged(String newToken);
    }

    public interface DeprecateCallback {
        /**
         * 注销成功
         */
        void onDeprecate();

        /**
         * 注销失败
         */
        void onError(AuthException e);
    }

    public interface LogoutCallback {
        /**
         * 注销登录成功
         */
        void onLogout();

        /**
         * 注销登录失败
         */
        void onError(AuthException e);
    }
}
