/*
 * Process-wide store of the SDK's central parameters, filled by the first init call with an
 * IPrisaviaCentralParams built by PrisaviaCentralParamsConfig. The parameter getters, apart from
 * getContext, check the initialized flag, throw IllegalStateException before init, and otherwise
 * delegate to the stored params, so hook-adjusted values are recomputed on each call. Listeners
 * registered before init are queued and run inside init under the class lock, then cleared.
 * Listeners registered afterwards run at once on the caller's thread.
 */
package com.prisavia.central;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import com.prisavia.utils.android.ContextUtil;

public final class PrisaviaCentralParams {

    /**
     * Created lazily by getInstance with double-checked locking; volatile makes other threads see
     * a fully constructed object.
     */
    private static volatile PrisaviaCentralParams instance;

    /**
     * Set only after params is stored, so a thread that reads true here also sees params.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Pending listeners, changed only under the class lock and emptied once init has fired them.
     */
    private final List<PrisaviaCentralParamsInitListener> initListeners = new ArrayList<>();

    private IPrisaviaCentralParams params;

    private PrisaviaCentralParams() {
    }

    /**
     * Throws IllegalStateException when a getter is used before init.
     */
    private static void assertParamsInit() {
        if (getInstance().initialized.get()) {
            return;
        }
        throw new IllegalStateException("PrisaviaCentralParams is not initialized.");
    }

    /**
     * 配置中台默认参数
     *
     * @param context 上下文
     */
    public static PrisaviaCentralParamsConfig config(Context context) {
        return new PrisaviaCentralParamsConfig(context);
    }

    /**
     * 是否启用网络传输的加密
     *
     * @return 是否启用网络传输的加密
     */
    public static boolean enableCrypto() {
        assertParamsInit();
        return getInstance().params.enableCrypto();
    }

    /**
     * 获取应用的AppID
     *
     * @return 应用的AppID
     */
    public static int getAppId() {
        assertParamsInit();
        return getInstance().params.getAppId();
    }

    /**
     * 获取应用的App密钥
     *
     * @return 应用的App密钥
     */
    public static String getAppKey() {
        assertParamsInit();
        return getInstance().params.getAppKey();
    }

    /**
     * 获取中央服务器的URL地址
     *
     * @return 中央服务器的URL地址
     */
    public static String getCentralServer() {
        assertParamsInit();
        return getInstance().params.getCentralServer();
    }

    /**
     * 获取应用的渠道信息
     *
     * @return 应用的渠道信息
     */
    public static String getChannel() {
        assertParamsInit();
        return getInstance().params.getChannel();
    }

    /**
     * 获取应用的ContextUtil上下文
     *
     * @return 应用的ContextUtil上下文
     */
    public static Context getContext() {
        // Reads ContextUtil rather than the stored params, so it works before init and does not
        // use the context held by PrisaviaCentralParamsConfig.
        return ContextUtil.getContext();
    }

    /**
     * 获取应用的ExecutorService线程池服务
     *
     * @return 应用的ExecutorService线程池服务
     */
    public static ExecutorService getExecutorService() {
        assertParamsInit();
        return getInstance().params.getExecutorService();
    }

    private static PrisaviaCentralParams getInstance() {
        if (instance == null) {
            synchronized (PrisaviaCentralParams.class) {
                if (instance == null) {
                    instance = new PrisaviaCentralParams();
                }
            }
        }
        return instance;
    }

    /**
     * 获取应用的平台标识符
     *
     * @return 应用的平台标识符
     */
    public static int getTgPlatform() {
        assertParamsInit();
        return getInstance().params.getTgPlatform();
    }

    /**
     * 初始化AtmobCentral
     *
     * @param params 初始化参数
     */
    public static void init(IPrisaviaCentralParams params) {
        // Fast path without the lock. The re-check inside the lock still ensures only one
        // caller stores params and fires listeners.
        final PrisaviaCentralParams p = getInstance();
        if (p.initialized.get()) {
            return;
        }

        synchronized (PrisaviaCentralParams.class) {
            if (!p.initialized.get()) {
                p.params = params;
                p.initialized.set(true);
                // Listeners run on the thread calling init while the class lock is held. If one
                // throws, the exception leaves init and the remaining listeners stay queued, and
                // because initialized is already true they are never called.
                for (PrisaviaCentralParamsInitListener listener : p.initListeners) {
                    listener.onInit();
                }
                p.initListeners.clear();
            }
        }
    }

    /**
     * 是否处于调试模式
     *
     * @return 是否处于调试模式
     */
    public static boolean isDebug() {
        assertParamsInit();
        return getInstance().params.isDebug();
    }

    /**
     * 是否初始化完成
     *
     * @return 是否初始化完成
     */
    public static boolean isInit() {
        // Does not throw before init, unlike the parameter getters.
        return getInstance().initialized.get();
    }

    /**
     * 注册参数初始化监听
     *
     * @param listener 初始化监听器
     */
    public static void registerParamsInitListener(PrisaviaCentralParamsInitListener listener) {

        if (listener == null) {
            return;
        }

        final PrisaviaCentralParams p = getInstance();

        // Once initialised, the listener runs at once on the calling thread and is never stored.
        if (p.initialized.get()) {
            // 已经初始化完成
            listener.onInit();
            return;
        }

        synchronized (PrisaviaCentralParams.class) {
            // 二次确认
            if (p.initialized.get()) {
                listener.onInit();
            } else if (!p.initListeners.contains(listener)) {
                p.initListeners.add(listener);
            }
        }
    }
}
