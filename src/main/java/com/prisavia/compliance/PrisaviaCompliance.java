/*
 * Keeps process-wide privacy-policy consent state in static fields. init picks a strategy, loads
 * the stored consent flag from a private SharedPreferences store, builds the device-info manager
 * and then notifies queued listeners. savePolicyGrant changes the in-memory flag, persists the
 * argument and notifies again. Listeners may be added before init, but every other public method
 * except init throws IllegalStateException until init has run.
 */
package com.prisavia.compliance;

import android.content.Context;
import android.content.SharedPreferences;

import com.prisavia.compliance.strategy.IComplianceStrategy;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 合规门面类，负责管理隐私政策授权状态及合规设备信息。
 * <p>
 * 该类提供了以下能力：
 * <ul>
 *     <li>初始化合规策略（区分中国与海外合规要求）</li>
 *     <li>监听隐私授权状态变化</li>
 *     <li>持久化隐私政策授权状态</li>
 * </ul>
 */
public class PrisaviaCompliance {
    private static final String KEY_POLICY_GRANTED = "policy_granted";
    private static final String NAME_KV_STORE = "prisavia_compliance";
    /**
     * Listeners waiting for consent. Each is dropped once it has been told consent is granted; a
     * listener told false stays queued for later notifications.
     */
    private static final ConcurrentLinkedQueue<OnPolicyGrantListener> policyGrantListeners =
            new ConcurrentLinkedQueue<>();
    private static ComplianceDevices complianceDevices;
    /**
     * Null before init and replaced on each init call, so calling init again reloads consent from
     * storage.
     */
    private static volatile AtomicBoolean isPolicyGranted;
    private static SharedPreferences kvStore;
    private static IComplianceStrategy strategy;

    /**
     * 添加一个隐私政策授权状态监听器。
     * <p>
     * 若合规策略尚未初始化，监听器将被缓存。
     * 若授权状态已满足，则立即回调一次状态。
     * 否则加入监听列表等待授权。
     *
     * @param listener 监听隐私授权状态变化
     * @see #removePolicyGrantListener(OnPolicyGrantListener)
     */
    public synchronized static void addPolicyGrantListener(OnPolicyGrantListener listener) {
        // Before init the listener is only queued, and the notification at the end of init reaches
        // it.
        if (strategy == null) {
            policyGrantListeners.add(listener);
            return;
        }
        // When consent is already granted, the listener gets one immediate callback and is not
        // queued.
        if (isPolicyGranted()) {
            listener.onPolicyGrant(true);
            return;
        }
        policyGrantListeners.add(listener);
    }


    private static void assertComplianceStrategy() {
        if (strategy != null) return;
        throw new IllegalStateException("compliance strategy is not initialized");
    }

    /**
     * 获取已初始化的合规设备信息管理器。
     *
     * @return 设备信息管理器实例
     */
    public static ComplianceDevices getDevices() {
        // Throws IllegalStateException if init has not run.
        assertComplianceStrategy();
        return complianceDevices;
    }

    /**
     * 初始化合规模块。
     *
     * @param appContext     Application Context
     * @param oaid           OAID
     * @param team           团队标识
     * @param strategy       合规设备的上报策略，可参考 {@link Strategy} 或者自定义，为 null 时使用 {@link Strategy#DEFAULT}
     * @param isDebugVersion 是否为调试版本
     */
    public synchronized static void init(
            Context appContext,
            String oaid,
            String team,
            IComplianceStrategy strategy,
            boolean isDebugVersion
    ) {

        PrisaviaCompliance.strategy = strategy != null ? strategy : Strategy.DEFAULT;
        PrisaviaCompliance.kvStore = appContext.getSharedPreferences(NAME_KV_STORE, Context.MODE_PRIVATE);

        final boolean hasGranted = kvStore.getBoolean(KEY_POLICY_GRANTED, false);
        // Consent counts as given when it was stored or when the strategy does not require a
        // permit. For example, CHINA with nothing stored gives false.
        final boolean policyGranted = hasGranted || !PrisaviaCompliance.strategy.requirePolicyPermit();
        PrisaviaCompliance.isPolicyGranted = new AtomicBoolean(policyGranted);

        PrisaviaCompliance.complianceDevices = ComplianceDevices.getInstance(
                appContext,
                oaid,
                team,
                isDebugVersion
        );
        PrisaviaCompliance.complianceDevices.updateStrategy(PrisaviaCompliance.strategy);
        // Runs last, so listeners queued before init see the state computed above.
        notifyPolicyGrantStatus();
    }

    /**
     * 查询当前是否已授权隐私政策以及满足合规策略要求。
     *
     * @return 如果授权状态符合策略要求，则返回 true
     */
    public static boolean isPolicyGranted() {
        synchronized (PrisaviaCompliance.class) {
            assertComplianceStrategy();
            if (!strategy.requirePolicyPermit()) return true;
            return isPolicyGranted.get();
        }
    }


    /**
     * 通知所有监听器最新的授权状态。
     */
    private synchronized static void notifyPolicyGrantStatus() {
        boolean isGrant = isPolicyGranted.get() || !strategy.requirePolicyPermit();
        Iterator<OnPolicyGrantListener> listenerItr = policyGrantListeners.iterator();
        while (listenerItr.hasNext()) {
            listenerItr.next().onPolicyGrant(isGrant);
            // Only a granted result removes the listener. After a false callback it stays and is
            // called again on the next change.
            if (isGrant) {
                listenerItr.remove();
            }
        }
    }


    /**
     * 移除之前添加的隐私政策授权监听器。
     *
     * @param listener 要移除的监听器
     * @see #addPolicyGrantListener(OnPolicyGrantListener)
     */
    public static synchronized void removePolicyGrantListener(OnPolicyGrantListener listener) {
        // Unlike adding, removal requires init and throws otherwise.
        assertComplianceStrategy();
        policyGrantListeners.remove(listener);
    }

    /**
     * 保存隐私政策授权状态。
     * <p>
     * 授权状态发生变化时，将被持久化并通知监听器。
     *
     * @param granted 是否授权隐私政策
     */
    public static void savePolicyGrant(boolean granted) {
        assertComplianceStrategy();

        boolean expectedGranted = granted;
        // The target is false only when the caller revokes under a strategy that requires a
        // permit; in every other case it is true.
        if (!expectedGranted && strategy.requirePolicyPermit()) {
            expectedGranted = false;
        } else {
            expectedGranted = true;
        }

        // compareAndSet succeeds only if the flag actually changes, so saving the same state again
        // neither persists nor notifies. Example: CHINA with the flag false, savePolicyGrant(true)
        // sets it to true, writes true and releases all listeners. The value written is the
        // argument as passed, not the computed target.
        if (isPolicyGranted.compareAndSet(!expectedGranted, expectedGranted)) {
            kvStore.edit().putBoolean(KEY_POLICY_GRANTED, granted).apply();
            notifyPolicyGrantStatus();
        }
    }

    /**
     * 隐私政策授权监听器。
     */
    public interface OnPolicyGrantListener {
        /**
         * 当隐私政策授权状态变化时回调。
         *
         * @param granted 是否已授权
         */
        void onPolicyGrant(boolean granted);
    }


    /**
     * DEFAULT and OVERSEA inherit requirePolicyPermit from the interface; only CHINA overrides it
     * to return true.
     */
    public enum Strategy implements IComplianceStrategy {
        /**
         * 默认的合规策略。
         */
        DEFAULT,

        /**
         * 符合中国大陆合规要求的策略。
         * <p>
         * 要求必须授权隐私政策。
         */
        CHINA {
            @Override
            public boolean requirePolicyPermit() {
                return true;
            }
        },

        /**
         * 适用于海外地区的策略。
         */
        OVERSEA,

    }

}
