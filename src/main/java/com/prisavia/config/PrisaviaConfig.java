/*
 * Fetches JSON configuration objects by key from the central server and keeps a copy of each in
 * SharedPreferences, all through one singleton. Nothing works until the compliance module reports
 * a grant: init only registers a listener, and the grant path builds the network client and sets
 * isInit, which both public fetch methods check first. fetchConfig wraps the caller's callback so
 * results are posted to the main thread, then routes to one of four strategies that combine
 * loadConfigFromCache with fetchConfigFromServer. Each successful server fetch writes the returned
 * object to the cache, so later cache reads see the newest value.
 */
package com.prisavia.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prisavia.auth.dto.BaseResponse;
import com.prisavia.central.PrisaviaCentralParams;
import com.prisavia.compliance.PrisaviaCompliance;
import com.prisavia.config.dto.PrisaviaConfigDetail;
import com.prisavia.config.dto.PrisaviaConfigRequest;
import com.prisavia.config.dto.PrisaviaConfigResponse;
import com.prisavia.logging.PrisaviaLog;
import com.prisavia.network.PrisaviaNetworkClient;
import com.prisavia.network.TaskCallback;
import com.prisavia.network.TaskController;
import com.prisavia.network.converter.gson.GsonConverterFactory;
import com.prisavia.network.interceptor.crypto.PrisaviaCryptoInterceptor;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * 远程配置
 */
@SuppressWarnings("unused")
public class PrisaviaConfig {

    private static final String TAG = "PrisaviaConfig";

    /**
     * Appended to the central server base URL for both single-key fetches and batch preloads, each
     * sent as a POST.
     */
    private static final String CONFIG_URL = "/central/open/v1/conf/objects";
    /**
     * Name of the SharedPreferences file holding one JSON string per config key, shared by
     * cacheConfig and loadConfigFromCache.
     */
    private static final String CONFIG_SP_NAME = "prisavia_config";

    /**
     * Codes raised locally; a non-zero code from the server is passed to onFail unchanged, so
     * callers can see other values too.
     */
    private static final int ERROR = -1;
    private static final int PARAM_ERROR = -2;

    /**
     * 先缓存，再请求刷新，若无缓存，则返回请求结果（请求到新的配置时不返回）
     */
    public static final int STRATEGY_CACHE_FIRST = 1;

    /**
     * 先请求，有异常则再读缓存，若无缓存，则回调失败
     */
    public static final int STRATEGY_SERVER_FIRST = 2;

    /**
     * 只读缓存，若无缓存，则读取缓存失败
     */
    public static final int STRATEGY_CACHE_ONLY = 3;

    /**
     * 只请求
     */
    public static final int STRATEGY_SERVER_ONLY = 4;

    /**
     * The holder class builds INSTANCE when PrisaviaConfigHolder is first loaded, which the JVM does
     * once and thread-safely.
     */
    public static PrisaviaConfig getInstance() {
        return PrisaviaConfigHolder.INSTANCE;
    }

    /**
     * Static bridge called by the listener that init registers; a false grant leaves the object as
     * it is, so a later denial does not undo initialisation.
     */
    public static void onPolicyGrant(PrisaviaConfig obj, boolean granted) {
        obj.initIfGranted(granted);
    }

    /**
     * Bound to the main looper so wrapped callbacks run on the main thread whichever thread
     * produced the result.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile and written only after networkClient is assigned, so a thread that reads true here
     * also sees the built client.
     */
    private volatile boolean isInit;
    /**
     * Null until the first grant; both server paths dereference it, which is why the public entry
     * points check isInit first.
     */
    private PrisaviaNetworkClient networkClient;

    private PrisaviaConfig() {
    }

    /**
     * 初始化
     */
    public final void init() {
        // Registering is all this does; isInit becomes true only when PrisaviaCompliance fires the
        // listener with true, and fetchConfig throws before that even after init.
        PrisaviaCompliance.addPolicyGrantListener(granted -> onPolicyGrant(this, granted));
    }

    /**
     * 获取配置
     *
     * @param configKey 配置项
     * @param callback  回调
     */
    public void fetchConfig(String configKey, ConfigCallback callback) {
        fetchConfig(configKey, callback, STRATEGY_CACHE_FIRST);
    }

    /**
     * 获取配置
     *
     * @param configKey 配置项
     * @param callback  回调
     * @param strategy  策略
     * @see #STRATEGY_CACHE_FIRST
     * @see #STRATEGY_SERVER_FIRST
     * @see #STRATEGY_CACHE_ONLY
     * @see #STRATEGY_SERVER_ONLY
     */
    public final void fetchConfig(String configKey, ConfigCallback callback, int strategy) {
        // Throws until the grant has built networkClient, which the server strategies below use.
        assertInit();
        // A null callback returns quietly after the init check, so no cache read or request
        // happens.
        if (callback == null) {
            return;
        }
        // Every strategy result, including synchronous cache hits on the caller thread, goes
        // through this wrapper, so the caller's callback always runs on the main thread.
        final ConfigCallback cb = new ConfigCallback() {

            @Override
            public void onSuccess(JSONObject configDetail) {
                mainHandler.post(() -> callback.onSuccess(configDetail));
            }

            @Override
            public void onFail(int code, String msg) {
                mainHandler.post(() -> callback.onFail(code, msg));
            }
        };
        // A null or empty key fails with PARAM_ERROR (-2) through the wrapper, so even this error
        // arrives on the main thread.
        if (configKey == null || configKey.isEmpty()) {
            cb.onFail(PARAM_ERROR, "configKey is empty");
            return;
        }
        // Any value outside the four constants, for example 0 or 7, falls through to the default
        // and behaves as STRATEGY_CACHE_FIRST.
        switch (strategy) {
            case STRATEGY_CACHE_ONLY:
                cacheOnly(configKey, cb);
                break;
            case STRATEGY_SERVER_FIRST:
                serverFirst(configKey, cb);
                break;
            case STRATEGY_SERVER_ONLY:
                serverOnly(configKey, cb);
                break;
            case STRATEGY_CACHE_FIRST:
            default:
                cacheFirst(configKey, cb);
                break;
        }
    }

    /**
     * 预加载配置
     *
     * @param configKey 配置项
     */
    public final void preloadConfig(String... configKey) {
        assertInit();
        // A null or empty array sends no request and reports nothing, since preloading has no
        // callback.
        if (configKey == null || configKey.length == 0) {
            return;
        }
        // Sends all keys in one request; results are only cached and logged, and failures are only
        // logged.
        networkClient.newTask()
                .url(PrisaviaCentralParams.getCentralServer() + CONFIG_URL)
                .header("AppKey", PrisaviaCentralParams.getAppKey())
                .post(new PrisaviaConfigRequest(configKey))
                .enqueue(new TaskCallback<BaseResponse<PrisaviaConfigResponse<Map<String, Object>>>>() {
                    @Override
                    public void onEnqueue(TaskController taskController) {

                    }

                    @Override
                    public void onError(Exception e) {
                        PrisaviaLog.e(TAG, "preload config fail: " + e.getMessage());
                    }

                    @Override
                    public void onResult(BaseResponse<PrisaviaConfigResponse<Map<String, Object>>> response) {
                        int code = response.getCode();
                        if (code != 0) {
                            String msg = response.getMsg();
                            PrisaviaLog.e(TAG, "preload config fail: " + code + ", " + msg);
                            return;
                        }
                        PrisaviaConfigResponse<Map<String, Object>> data = response.getData();
                        if (data == null) {
                            PrisaviaLog.e(TAG, "preload config fail: configResponse is null");
                            return;
                        }
                        List<PrisaviaConfigDetail<Map<String, Object>>> configList = data.getConfigList();
                        if (configList == null || configList.isEmpty()) {
                            PrisaviaLog.e(TAG, "preload config fail: configList is empty");
                            return;
                        }
                        // Each usable entry is cached under the key the server returned; entries
                        // with a null detail or value are skipped and the rest are still cached.
                        for (PrisaviaConfigDetail<Map<String, Object>> configDetail : configList) {
                            if (configDetail == null) {
                                continue;
                            }
                            Map<String, Object> configValue = configDetail.getValue();
                            if (configValue == null) {
                                continue;
                            }
                            JSONObject jsonObj = new JSONObject(configValue);
                            cacheConfig(configDetail.getKey(), jsonObj);
                            PrisaviaLog.d(TAG, "preload config success: %s => %s", configDetail.getKey(), jsonObj);
                        }
                    }
                });
    }


    /**
     * Stores the object as its JSON string; with no context the write is dropped silently. apply
     * updates the in-memory preferences at once and writes to disk asynchronously.
     */
    private void cacheConfig(String key, JSONObject configDetail) {
        Context context = PrisaviaCentralParams.getContext();
        if (context == null) {
            return;
        }
        context.getSharedPreferences(CONFIG_SP_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(key, configDetail.toString())
                .apply();
    }

    /**
     * Adds logging only: no cache read here, though fetchConfigFromServer still caches a success.
     */
    private void serverOnly(String configKey,
                            ConfigCallback callback) {
        fetchConfigFromServer(configKey, new ConfigCallback() {
            @Override
            public void onSuccess(JSONObject configDetail) {
                PrisaviaLog.d(TAG, "fetch config success: " + configDetail);
                callback.onSuccess(configDetail);
            }

            @Override
            public void onFail(int code, String msg) {
                PrisaviaLog.e(TAG, "fetch config fail: " + code + ", " + msg);
                callback.onFail(code, msg);
            }
        });
    }

    /**
     * Any failure, whether an exception, a non-zero code or an empty payload, is turned into
     * success when a cached copy exists, and the server's code and message are then only logged.
     * The caller sees onFail only when the cache also misses.
     */
    private void serverFirst(String configKey,
                             ConfigCallback callback) {
        fetchConfigFromServer(configKey, new ConfigCallback() {
            @Override
            public void onSuccess(JSONObject configDetail) {
                PrisaviaLog.d(TAG, "fetch config success: " + configDetail);
                cacheConfig(configKey, configDetail);
                callback.onSuccess(configDetail);
            }

            @Override
            public void onFail(int code, String msg) {
                PrisaviaLog.e(TAG, "fetch config fail: " + code + ", " + msg);
                JSONObject cacheConfig = loadConfigFromCache(configKey);
                if (cacheConfig == null) {
                    callback.onFail(code, msg);
                } else {
                    callback.onSuccess(cacheConfig);
                }
            }
        });
    }

    /**
     * Runs synchronously on the caller thread; no context, no stored value or an unparsable stored
     * value all fail with ERROR (-1).
     */
    private void cacheOnly(String configKey,
                           ConfigCallback callback) {
        JSONObject configDetail = loadConfigFromCache(configKey);
        if (configDetail == null) {
            callback.onFail(ERROR, "config is null");
        } else {
            callback.onSuccess(configDetail);
        }
    }

    /**
     * Calls the callback exactly once. Example: with cached value A and server value B, the caller
     * gets A at once; the refresh only logs B, but fetchConfigFromServer stores it, so the next
     * call returns B.
     */
    private void cacheFirst(String configKey,
                            ConfigCallback callback) {
        JSONObject configDetail = loadConfigFromCache(configKey);
        if (configDetail == null) {
            fetchConfigFromServer(configKey, new ConfigCallback() {
                @Override
                public void onSuccess(JSONObject configDetail) {
                    PrisaviaLog.d(TAG, "fetch config success: " + configDetail);
                    callback.onSuccess(configDetail);
                }

                @Override
                public void onFail(int code, String msg) {
                    PrisaviaLog.e(TAG, "fetch config fail: " + code + ", " + msg);
                    callback.onFail(code, msg);
                }
            });
        } else {
            callback.onSuccess(configDetail);
            fetchConfigFromServer(configKey, new ConfigCallback() {
                @Override
                public void onSuccess(JSONObject configDetail) {
                    PrisaviaLog.d(TAG, "refresh config success: " + configDetail);
                }

                @Override
                public void onFail(int code, String msg) {
                    PrisaviaLog.e(TAG, "refresh config fail: " + code + ", " + msg);
                }
            });
        }
    }

    /**
     * Requests only configKey and uses the first entry of the returned list, ignoring any others;
     * the result is cached under configKey whatever key the server attached.
     */
    private void fetchConfigFromServer(String configKey,
                                       ConfigCallback callback) {
        networkClient.newTask()
                .url(PrisaviaCentralParams.getCentralServer() + CONFIG_URL)
                .header("AppKey", PrisaviaCentralParams.getAppKey())
                .post(new PrisaviaConfigRequest(new String[]{configKey}))
                .enqueue(new TaskCallback<BaseResponse<PrisaviaConfigResponse<Map<String, Object>>>>() {

                    @Override
                    public void onEnqueue(TaskController taskController) {

                    }

                    @Override
                    public void onError(Exception e) {
                        // An exception message can be null, and that null is passed on as msg.
                        callback.onFail(ERROR, e.getMessage());
                    }

                    @Override
                    public void onResult(BaseResponse<PrisaviaConfigResponse<Map<String, Object>>> response) {
                        // Code 0 means success; any other code goes to onFail with the server's
                        // message.
                        if (response == null) {
                            callback.onFail(ERROR, "response is null");
                            return;
                        }
                        int code = response.getCode();
                        if (code != 0) {
                            String msg = response.getMsg();
                            callback.onFail(code, msg);
                            return;
                        }
                        PrisaviaConfigResponse<Map<String, Object>> data = response.getData();
                        if (data == null) {
                            callback.onFail(ERROR, "response configList is empty");
                            return;
                        }
                        List<PrisaviaConfigDetail<Map<String, Object>>> configList = data.getConfigList();
                        if (configList == null || configList.isEmpty()) {
                            callback.onFail(ERROR, "response configList is empty");
                            return;
                        }
                        PrisaviaConfigDetail<Map<String, Object>> configDetail = configList.get(0);
                        if (configDetail == null) {
                            callback.onFail(ERROR, "response configDetail is null");
                            return;
                        }
                        Map<String, Object> configValue = configDetail.getValue();
                        if (configValue == null) {
                            callback.onFail(ERROR, "response configDetail is null");
                            return;
                        }
                        // The Gson-decoded map is converted to a JSONObject and cached before the
                        // callback runs, so with a context available the cache already holds the
                        // value when callers see it.
                        JSONObject jsonObj = new JSONObject(configValue);
                        cacheConfig(configKey, jsonObj);
                        callback.onSuccess(jsonObj);
                    }
                });
    }

    /**
     * Throws IllegalStateException; isInit is set solely by initInternal after a grant.
     */
    private void assertInit() {
        if (isInit) {
            return;
        }
        throw new IllegalStateException("PrisaviaConfig.init() must be called before using.");
    }

    private void initIfGranted(boolean isGrant) {
        if (!isGrant) {
            return;
        }
        initInternal();
    }

    /**
     * Runs once per instance, since repeated grants return at the check. The client takes its
     * debug flag, executor, app key and crypto switch from PrisaviaCentralParams as they are at
     * grant time; later changes to them do not reach it.
     */
    private void initInternal() {
        if (isInit) {
            return;
        }
        networkClient = new PrisaviaNetworkClient.Builder()
                .debug(PrisaviaCentralParams.isDebug(), TAG)
                .enableGzip(false)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .executorService(PrisaviaCentralParams.getExecutorService())
                .addInterceptor(new PrisaviaCryptoInterceptor.Builder()
                        .setEnable(PrisaviaCentralParams.enableCrypto())
                        .appKey(PrisaviaCentralParams.getAppKey())
                        .setCryptoVersion(PrisaviaCryptoInterceptor.Version.V1)
                        .build())
                .build();
        isInit = true;
    }

    /**
     * Every caller treats null as a miss: no context, no stored key, or a stored string that no
     * longer parses as JSON all return null rather than throwing.
     */
    private JSONObject loadConfigFromCache(String key) {
        Context context = PrisaviaCentralParams.getContext();
        if (context == null) {
            return null;
        }
        String jsonData = context.getSharedPreferences(CONFIG_SP_NAME, Context.MODE_PRIVATE)
                .getString(key, null);
        if (jsonData == null) {
            return null;
        }
        try {
            return new JSONObject(jsonData);
        } catch (Exception ignored) {
        }
        return null;
    }

    public static class PrisaviaConfigHolder {
        private static final PrisaviaConfig INSTANCE = new PrisaviaConfig();

        private PrisaviaConfigHolder() {
        }
    }
}
