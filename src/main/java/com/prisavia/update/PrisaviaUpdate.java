package com.prisavia.update;

import com.prisavia.logging.PrisaviaLog;
import com.prisavia.update.core.AppUpdateClient;

import java.io.File;

/**
 * <pre>
 *     desc: 更新管理，提供软件的版本更新能力
 *     <p>
 * </pre>
 */
public class PrisaviaUpdate {
    private static final String TAG = "PrisaviaUpdate";

    /**
     * 检查应用更新
     *
     * @param callback 结果回调，为 null 时只记录日志
     */
    public static void checkUpdate(CheckUpdateCallback callback) {
        AppUpdateClient.getInstance().checkUpdate(new CheckUpdateCallback() {
            @Override
            public void onResult(UpdateInfo updateInfo) {
                PrisaviaLog.i(TAG, "checkUpdate onResult: %s", updateInfo);
                if (callback != null) {
                    callback.onResult(updateInfo);
                }
            }

            @Override
            public void onError(Throwable t) {
                PrisaviaLog.e(TAG, "checkUpdate onError: %s", t.getMessage());
                if (callback != null) {
                    callback.onError(t);
                }
            }
        });
    }

    /**
     * 是否首次版本启动，一般用于更新版本后显示启动引导等内容
     *
     * @return 是否首次版本启动
     */
    public static boolean isNewVersionLaunch() {
        return AppUpdateClient.getInstance().isNewVersionLaunch();
    }

    /**
     * 注册更新监听器，用于更新下载过程监听回调
     *
     * @param listener 回调地址，为 null 无效
     */
    public static void registerUpdateListener(UpdateListener listener) {
        AppUpdateClient.getInstance().registerUpdateListener(listener);
    }

    /**
     * 请求下载并安装更新，SDK 内部会下载 APK，下载结束与更新过程会回调给调用方
     *
     * @param info 更新信息实例
     */
    public static void requestUpdate(UpdateInfo info) {
        AppUpdateClient.getInstance().requestUpdate(info);
    }

    /**
     * 取消注册更新监听器
     *
     * @param listener 回调地址，为 null 无效
     */
    public static void unregisterUpdateListener(UpdateListener listener) {
        AppUpdateClient.getInstance().unregisterUpdateListener(listener);
    }

    /**
     * 检出更新结果回调
     */
    public interface CheckUpdateCallback {
        /**
         * 检查应用更新结果
         *
         * @param info 更新信息
         */
        void onResult(UpdateInfo info);

        /**
         * 检查应用更新失败回调
         *
         * @param t 失败原因
         */
        void onError(Throwable t);
    }

    /**
     * 更新监听器，用于更新下载过程监听回调
     */
    public interface UpdateListener {
        /**
         * 下载进度回调
         *
         * @param updateInfo 更新信息
         * @param progress   进度，取值范围 [0, 1]，1表示 100%
         */
        void onDownloadProgress(UpdateInfo updateInfo, float progress);

        /**
         * apk 下载成功回调
         *
         * @param updateInfo 更新信息
         * @param apkFile    下载后的 apk 文件，记录位置，便于调用方在适当时机进一步处理
         */
        void onSuccess(UpdateInfo updateInfo, File apkFile);

        /**
         * apk 下载失败回调
         *
         * @param updateInfo 更新信息
         * @param error      失败原因
         */
        void onFailed(UpdateInfo updateInfo, Throwable error);
    }
}
