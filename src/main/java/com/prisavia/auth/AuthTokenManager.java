/*
 * Keeps the token, device id, ssid, channel and login status for the app, and talks to the central
 * server to validate, log out or deprecate the account. Each of the three network calls posts a
 * CommonRequest with the AppKey header to the central server address plus a path. On a zero
 * response code, the check updates memory and preferences through the refresh methods, while
 * logout and deprecate call clearToken and then restart PrisaviaAuth.initializeToken. refreshToken
 * is where token listeners hear of a new token, and both it and listener registration hold the
 * listener list's monitor.
 */
package com.prisavia.auth;

import static com.prisavia.auth.PrisaviaAuth.TAG;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.prisavia.auth.dto.AuthCheckResponse;
import com.prisavia.auth.dto.BaseResponse;
import com.prisavia.auth.dto.CommonRequest;
import com.prisavia.auth.dto.DeviceInfo;
import com.prisavia.auth.dto.LoginInfo;
import com.prisavia.auth.utils.NetworkHolder;
import com.prisavia.central.PrisaviaCentralParams;
import com.prisavia.logging.PrisaviaLog;
import com.prisavia.network.TaskCallback;
import com.prisavia.network.TaskController;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton caching auth state in the "prisavia_auth" preferences. Fields load once at
 * construction and are written back when they change.
 */
public class AuthTokenManager {
    /**
     * Paths appended to the central server address; DECORATE_URL is the endpoint that deprecate
     * posts to.
     */
    private static final String CHECK_TOKEN_URL = "/central/open/v1/ssid/detail";
    private static final String DECORATE_URL = "/central/open/v1/user/deprecate";
    private static final String KEY_CHANNEL = "current_channel";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_LOGIN_STATUS = "login_status";
    private static final String KEY_SSID = "ssid";
    private static final String KEY_TOKEN = "token";
    /**
     * Login status codes as stored in preferences and sent by the server; only 1 counts as logged
     * in for isLoggedIn and AuthDetailResult.
     */
    private static final int LOGIN_STATUS_LOGGED_IN = 1;
    private static final int LOGIN_STATUS_NOT_LOGGED_IN = 0;
    private static final String LOG_OUT_URL = "/central/open/v1/user/logout";
    /**
     * Needs PrisaviaCentralParams' context when the singleton is first built, because every field
     * below initialises from these preferences.
     */
    private final SharedPreferences prisaviaAuthPreferences = PrisaviaCentralParams.getContext().getSharedPreferences("prisavia_auth", Context.MODE_PRIVATE);
    /**
     * Volatile so that values written on a network callback thread are visible to readers on other
     * threads; absent keys give null strings and status 0.
     */
    private volatile String token = prisaviaAuthPreferences.getString(KEY_TOKEN, null);
    private volatile String currentChannel = prisaviaAuthPreferences.getString(KEY_CHANNEL, null);
    private volatile String deviceId = prisaviaAuthPreferences.getString(KEY_DEVICE_ID, null);
    private volatile String ssid = prisaviaAuthPreferences.getString(KEY_SSID, null);
    private volatile int loginStatus = prisaviaAuthPreferences.getInt(KEY_LOGIN_STATUS, LOGIN_STATUS_NOT_LOGGED_IN);
    /**
     * Guarded by its own monitor in add, remove and refreshToken; listeners are invoked while that
     * lock is held.
     */
    private final List<PrisaviaAuth.AuthTokenChangedListener> tokenChangedListeners = new ArrayList<>();

    public String getToken() {
        return token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSSID() {
        return ssid;
    }

    public boolean isLoggedIn() {
        return loginStatus == LOGIN_STATUS_LOGGED_IN;
    }

    public static class Holder {
        /**
         * Holder idiom: the instance is built on the first getInstance call, and the JVM's class
         * initialisation makes that single construction thread-safe.
         */
        public static final AuthTokenManager INSTANCE = new AuthTokenManager();
    }
    private AuthTokenManager() {}

    public static AuthTokenManager getInstance() {
        return Holder.INSTANCE;
    }

    public void addTokenChangedListener(PrisaviaAuth.AuthTokenChangedListener listener) {
        if (tokenChangedListeners == null) {
            return;
        }
        synchronized (tokenChangedListeners) {
            // A listener already present is ignored, so adding it twice neither duplicates it nor
            // repeats the immediate callback.
            if (!tokenChangedListeners.contains(listener)) {
                // A new listener is told the current token at once, if one exists, so it need not
                // wait for the next refresh.
                if (!TextUtils.isEmpty(token)) {
                    listener.onTokenChanged(token);
                }
                tokenChangedListeners.add(listener);
            }
        }
    }

    /**
     * Drops only the token from memory and preferences; device id, ssid, channel and login status
     * keep their values, and listeners are not notified.
     */
    private void clearToken() {
        token = null;
        prisaviaAuthPreferences.edit().remove(KEY_TOKEN).apply();
    }

    /**
     * A null callback is allowed, as resetToken uses. A network failure maps to NETWORK_ERROR; a
     * non-zero code, or a zero code with missing data, login info or token, maps to SERVER_ERROR
     * carrying the server's code and message.
     */
    public void checkTokenValidity(PrisaviaAuth.AuthCallback callback) {
        NetworkHolder.networkClient()
                .newTask()
                .url(PrisaviaCentralParams.getCentralServer() + CHECK_TOKEN_URL)
                .header("AppKey", PrisaviaCentralParams.getAppKey())
                .post(new CommonRequest())
                .enqueue(new TaskCallback<BaseResponse<AuthCheckResponse>>() {
                     @Override
                     public void onEnqueue(TaskController controller) {
                         PrisaviaLog.d(TAG, "start check token validity");
                     }

                     @Override
                     public void onError(Exception e) {
                         PrisaviaLog.e(TAG, "check token validity failed, Network error: " + e.getMessage());
                         if (callback != null) {
                             callback.onError(new AuthException(PrisaviaAuth.NETWORK_ERROR, e.getMessage()));
                         }
                     }

                     @Override
                     public void onResult(BaseResponse<AuthCheckResponse> response) {
                         if (response.getCode() == 0) {
                             AuthCheckResponse data = response.getData();
                             if (data == null) {
                                 PrisaviaLog.e(TAG, "check token validity failed, Response data is null");
                                 if (callback != null) {
                                     callback.onError(new AuthException(PrisaviaAuth.SERVER_ERROR, "Response data is null",
                                             response.getCode(), response.getMsg()));
                                 }
                                 return;
                             }
                             LoginInfo loginInfo = data.getLoginInfo();
                             String token = data.getToken();
                             // Both values are required before any state changes, so a partial
                             // reply leaves the stored token, ids and status untouched.
                             if (loginInfo == null || token == null) {
                                 PrisaviaLog.e(TAG, "check token validity failed, Login info or token is null");
                                 if (callback != null) {
                                     callback.onError(new AuthException(PrisaviaAuth.SERVER_ERROR, "Login info or token is null",
                                             response.getCode(), response.getMsg()));
                                 }
                                 return;
                             }

                             PrisaviaLog.d(TAG, "check token validity success, login status: " + loginInfo.getLoginStatus());
                             // Order matters for listeners: refreshToken notifies them after the
                             // channel is updated but before device id, ssid and login status, so
                             // a listener reading those getters during onTokenChanged sees the
                             // previous values.
                             refreshCurrentChannel(data.getDeviceInfo());
                             refreshToken(token);
                             refreshDeviceId(loginInfo.getDeviceId());
                             refreshSsid(loginInfo.getSsid());
                             refreshLoginStatus(loginInfo.getLoginStatus());

                             // Built from the server's values, not the stored ones, so an empty
                             // ssid or device id in the reply reaches the caller even though the
                             // refresh methods kept the old stored value.
                             AuthDetailResult result = new AuthDetailResult(loginInfo.getLoginStatus() == LOGIN_STATUS_LOGGED_IN,
                                     token, loginInfo.getSsid(), loginInfo.getDeviceId(), loginInfo.getUserId());
                             if (callback != null) {
                                 callback.onResult(result);
                             }
                         } else {
                             PrisaviaLog.e(TAG, "check token validity failed, Server error[" + response.getCode() + "]: " + response.getMsg());
                             if (callback != null) {
                                 // The local message is empty here; the server's text is in
                                 // serverMessage.
                                 callback.onError(new AuthException(PrisaviaAuth.SERVER_ERROR, "", response.getCode(), response.getMsg()));
                             }
                         }
                     }
                });
    }

    /**
     * On success the token is cleared and the caller is told, and only then does initializeToken
     * start fetching a fresh token, so onDeprecate runs while getToken returns null.
     */
    public void deprecate(PrisaviaAuth.DeprecateCallback deprecateCallback) {
        PrisaviaLog.d(TAG, "account deprecate");
        NetworkHolder.networkClient()
                .newTask()
                .url(PrisaviaCentralParams.getCentralServer() + DECORATE_URL)
                .header("AppKey", PrisaviaCentralParams.getAppKey())
                .post(new CommonRequest())
                .enqueue(new TaskCallback<BaseResponse<Object>>() {
                     @Override
                     public void onEnqueue(TaskController controller) {
                         PrisaviaLog.d(TAG, "start deprecate");
                     }

                     @Override
                     public void onError(Exception e) {
                         PrisaviaLog.e(TAG, "deprecate failed: " + e.getMessage());
                         if (deprecateCallback != null) {
                             deprecateCallback.onError(new AuthException(PrisaviaAuth.NETWORK_ERROR, e.getMessage()));
                         }
                     }

                     @Override
                     public void onResult(BaseResponse<Object> response) {
                         if (response.getCode() == 0) {
                             PrisaviaLog.d(TAG, "deprecate success");
                             clearToken();
                             if (deprecateCallback != null) {
                                 deprecateCallback.onDeprecate();
                             }
                             PrisaviaAuth.initializeToken();
                         } else {
                             PrisaviaLog.e(TAG, "deprecate failed: " + response.getMsg());
                             if (deprecateCallback != null) {
                                 deprecateCallback.onError(new AuthException(PrisaviaAuth.SERVER_ERROR, "",
                                         response.getCode(), response.getMsg()));
                             }
                         }
                     }
                });
    }

    /**
     * Ignores a missing device info, an empty channel or an unchanged one, so preferences are
     * written only on a real change and an empty server value never erases a stored channel.
     */
    private void refreshCurrentChannel(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        String channel = deviceInfo.getCurrentChannel();
        if (!TextUtils.isEmpty(channel) && !channel.equals(currentChannel)) {
            this.currentChannel = channel;
            prisaviaAuthPreferences.edit().putString(KEY_CHANNEL, channel).apply();
        }
    }

    private void refreshDeviceId(String deviceId) {
        // Same rule as the channel: empty or unchanged ids are skipped.
        if (!TextUtils.isEmpty(deviceId) && !deviceId.equals(this.deviceId)) {
            this.deviceId = deviceId;
            prisaviaAuthPreferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
    }

    private void refreshLoginStatus(int loginStatus) {
        // Unlike the string refreshes, any differing value is stored, including codes other than 0
        // and 1, which isLoggedIn then treats as logged out.
        if (this.loginStatus != loginStatus) {
            this.loginStatus = loginStatus;
            prisaviaAuthPreferences.edit().putInt(KEY_LOGIN_STATUS, loginStatus).apply();
        }
    }

    private void refreshSsid(String ssid) {
        // Empty or unchanged ssids are skipped, keeping the stored one.
        if (!TextUtils.isEmpty(ssid) && !ssid.equals(this.ssid)) {
            this.ssid = ssid;
            prisaviaAuthPreferences.edit().putString(KEY_SSID, ssid).apply();
        }
    }

    /**
     * Public and unconditional: the token is written and every listener notified even when it
     * equals the stored one. A null token passed to putString removes the key, as
     * SharedPreferences defines.
     */
    public void refreshToken(String token) {
        PrisaviaLog.d(TAG, "refresh token");
        this.token = token;
        prisaviaAuthPreferences.edit().putString(KEY_TOKEN, token).apply();
        synchronized (tokenChangedListeners) {
            // Iterating a copy lets a listener remove itself, or add another, on the same thread
            // without a ConcurrentModificationException; the monitor is reentrant, so those calls
            // do not block.
            for (PrisaviaAuth.AuthTokenChangedListener listener : new ArrayList<>(tokenChangedListeners)) {
                listener.onTokenChanged(token);
            }
        }
    }

    /**
     * Mirrors deprecate on the logout path: a network failure gives NETWORK_ERROR, a non-zero code
     * gives SERVER_ERROR, and success clears the token, calls onLogout, then restarts
     * initializeToken.
     */
    public void logout(PrisaviaAuth.LogoutCallback callback) {
        PrisaviaLog.d(TAG, "logout");
        NetworkHolder.networkClient()
                .newTask()
                .url(PrisaviaCentralParams.getCentralServer() + LOG_OUT_URL)
                .header("AppKey", PrisaviaCentralParams.getAppKey())
                .post(new CommonRequest())
                .enqueue(new TaskCallback<BaseResponse<Object>>() {
                     @Override
                     public void onEnqueue(TaskController controller) {
                         PrisaviaLog.d(TAG, "start logout");
                     }

                     @Override
                     public void onError(Exception e) {
                         PrisaviaLog.e(TAG, "logout failed: " + e.getMessage());
                         if (callback != null) {
                             callback.onError(new AuthException(PrisaviaAuth.NETWORK_ERROR, e.getMessage()));
                         }
                     }

                     @Override
                     public void onResult(BaseResponse<Object> response) {
                         if (response.getCode() == 0) {
                             PrisaviaLog.d(TAG, "logout success");
                             clearToken();
                             if (callback != null) {
                                 callback.onLogout();
                             }
                             PrisaviaAuth.initializeToken();
                         } else {
                             PrisaviaLog.e(TAG, "logout failed: " + response.getMsg());
                             if (callback != null) {
                                 callback.onError(new AuthException(PrisaviaAuth.SERVER_ERROR, "",
                                         response.getCode(), response.getMsg()));
                             }
                         }
                     }
                });
    }

    /**
     * Removing a listener that was never registered does nothing.
     */
    public void removeTokenChangedListener(PrisaviaAuth.AuthTokenChangedListener listener) {
        if (tokenChangedListeners == null) {
            return;
        }
        synchronized (tokenChangedListeners) {
            tokenChangedListeners.remove(listener);
        }
    }

    /**
     * Sets only the in-memory token, without saving it or notifying listeners, then runs the check
     * with no callback. The value reaches preferences and listeners only if that check succeeds
     * and refreshToken stores the server's token; on failure the unsaved value stays in memory
     * until the next refresh.
     */
    public void resetToken(String token) {
        this.token = token;
        checkTokenValidity(null);
    }

    public String getCurrentChannel() {
        return currentChannel;
    }
}
