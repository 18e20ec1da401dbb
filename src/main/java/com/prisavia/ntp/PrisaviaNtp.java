/*
 * Keeps process-wide NTP state in static fields. init creates one SntpClient on the first call and
 * ignores later calls. The client's listener forwards sync success or total failure to the
 * registered callbacks under the class lock. After total failure, a new sync is posted to the main
 * thread five seconds later, and reSync clears pending main-handler work before restarting. now
 * and isReady give -1 and false until the client exists. A listener registered after a result is
 * called at once instead of being queued.
 */
package com.prisavia.ntp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prisavia.ntp.strings.StringDecoder;
import com.prisavia.ntp.client.SntpClient;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.Getter;

/**
 * Prisavia NTP 全局单例门面类，用于管理 NTP 时间时钟的初始化、获取服务器时间、注册与注销同步回调等操作。
 */
public class PrisaviaNtp {

    /**
     * 是否完成初始化
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * 主线程 Handler
     */
    @Getter
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 时钟同步对象，内部使用
     *
     */
    private volatile static SntpClient syncClient;

    /**
     * 存储已注册的时间同步回调对象
     */
    @Getter
    private static final ArrayList<NtpSyncCallback> callbacks = new ArrayList<>();

    /**
     * 开始时钟同步流程
     * <p>内部会创建 SntpClient 并监听同步状态，向已注册的回调通知结果。</p>
     *
     * @param context 上下文对象
     */
    private static void startSync(Context context) {
        // This is the only place syncClient is assigned, so every other method treats null as not
        // yet initialized.
        PrisaviaNtp.syncClient = SntpClient.create(context, new SntpClient.Listener() {
            @Override
            public void onAllFailed() {
                // 5 秒后在主线程执行延时任务
                mainHandler.postDelayed(PrisaviaNtp::reSync, 5000);
                // Uses the same class lock as register and unregister, so the list is stable while
                // it is copied. Iterating the copy lets a callback unregister itself without a
                // ConcurrentModificationException.
                synchronized (PrisaviaNtp.class) {
                    ArrayList<NtpSyncCallback> callbacks = getCallbacks();
                    for (NtpSyncCallback callback : new ArrayList<>(callbacks)) {
                        // Callbacks stay registered after being told of a failure, so the retry's
                        // later result notifies them again.
                        callback.onFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            // Runs when the client reports a successful sync. Callbacks still stay in the list
            // afterwards.
            @Override
            public void onSynced() {
                synchronized (PrisaviaNtp.class) {
                    ArrayList<NtpSyncCallback> callbacks = getCallbacks();
                    for (NtpSyncCallback callback : new ArrayList<>(callbacks)) {
                        callback.onTimeReady();
                    }
                }
            }
        });
    }

    /**
     * 初始化 NTP 时间模块
     * <p>仅第一次调用有效</p>
     *
     * @param context 上下文对象
     *
     */
    public static void init(Context context) {
        // Lock-free fast path once initialization has happened.
        if (initialized.get()) {
            return;
        }
        synchronized (initialized) {
            // The compare-and-set inside the lock lets startSync run at most once, even when two
            // threads pass the first check together. The flag turns true before startSync, so if
            // startSync throws, later calls return without trying again.
            if (!initialized.compareAndSet(false, true)) {
                return;
            }
            startSync(context);
        }
    }

    /**
     * 判断 NTP 时间是否已同步完成。
     * 如果NTP时间一直没有同步完成，则一直返回false
     *
     * @return true 表示当前可用于获取时间，false 表示尚未就绪
     */
    public static boolean isReady() {
        // The second read cannot see null, because syncClient is only ever assigned and never
        // cleared.
        return syncClient != null && PrisaviaNtp.syncClient.isReady();
    }

    /**
     * 获取当前的 NTP 修正后的时间戳。
     *
     * @return 毫秒时间戳，尚未初始化时返回 -1
     */
    public static long now() {
        if (syncClient == null) {
            return -1;
        }
        // Once the client exists, its value is returned whether or not isReady() is true yet.
        return syncClient.now();
    }

    /**
     * 重新进行 NTP 时间同步，取消待执行的延时任务并重新开始同步。
     */
    public static void reSync() {
        if (syncClient == null) {
            return;
        }
        // Passing null removes every pending post on mainHandler, including the delayed retry from
        // onAllFailed, so a manual call leaves no second retry queued. It also drops anything
        // other code posted through the exposed handler.
        mainHandler.removeCallbacksAndMessages(null);
        syncClient.startSync();
    }

    /**
     * 注册一个时间同步回调监听器。
     * 如果同步已经成功或失败，会立即通过回调通知；否则将等待同步结果触发。
     *
     * @param task 回调接口对象
     */
    public static void registerTimeReadyListener(NtpSyncCallback task) {
        synchronized (PrisaviaNtp.class) {
            if (PrisaviaNtp.syncClient != null) {
                // Ready takes precedence over failed. In either case the task runs on the caller's
                // thread and is never added to the list.
                if (PrisaviaNtp.syncClient.isReady()) {
                    task.onTimeReady();
                    return;
                }
                if (PrisaviaNtp.syncClient.isFailed()) {
                    task.onFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }

            // Before init, or while syncing, the task waits here. Duplicates are not filtered, so
            // registering one task twice notifies it twice.
            PrisaviaNtp.getCallbacks().add(task);
        }
    }

    /**
     * 取消注册时间同步回调
     *
     */
    public static void unregisterTimeReadyListener(NtpSyncCallback task) {
        synchronized (PrisaviaNtp.class) {
            // ArrayList.remove drops only the first entry that is equal to the task.
            PrisaviaNtp.getCallbacks().remove(task);
        }
    }

    /**
     * Both methods run with the PrisaviaNtp class lock held, either inside
     * registerTimeReadyListener or from the SntpClient listener. Slow work in a callback therefore
     * blocks registration and notification.
     */
    public interface NtpSyncCallback {
        /**
         * 时间同步成功回调，表示现在可以安全地使用 NTP 时间。
         */
        void onTimeReady();

        /**
         * 时间同步失败回调。
         *
         * @param reason 失败原因描述
         */
        void onFail(String reason);
    }
}
