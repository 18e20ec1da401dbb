/*
 * Looks up the device OAID by starting an MSA provider and every ROM-matched provider together,
 * reporting the first legal value or one combined failure once all have failed. getOaid first
 * answers from a memory or SharedPreferences cache, yet still runs the providers so the stored
 * value gets refreshed. PrisaviaOaidTask is the single callback all providers share; it screens
 * values, caches legal ones, and lets at most one outcome reach the caller.
 */
package com.prisavia.oaid;

import android.content.Context;
import android.text.TextUtils;

import com.prisavia.logging.PrisaviaLog;
import com.prisavia.oaid.impl.msa.MsaOaidProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class PrisaviaOaid {

    private static final String TAG = "PrisaviaOaid";
    private static final String KEY_OAID = "prisavia_oaid";

    /**
     * 失败
     */
    public static final int FAILED = -1;

    /**
     * 功能受限
     */
    public static final int LIMITED = -2;

    /**
     * 依赖缺失（厂商SDK缺失）
     */
    public static final int LACK_DEPENDENCIES = -3;

    /**
     * 不支持
     */
    public static final int UNSUPPORT = -4;


    private static final List<String> ILLEGAL_OAIDS = new LinkedList<String>() {
        {
            add("00000000-0000-0000-0000-000000000000");
            add("00000000000000000000000000000000");
        }
    };

    private static volatile String oaid;


    /**
     * Null, empty and any exact match in ILLEGAL_OAIDS are rejected; both the cache and provider
     * results pass through this check.
     */
    private static boolean isLegalOaid(String oaid) {
        return !TextUtils.isEmpty(oaid) && !ILLEGAL_OAIDS.contains(oaid);
    }

    private static String getOaidFromCache(Context context) {
        if (isLegalOaid(oaid)) {
            return oaid;
        }
        // Only reached when the memory copy is not legal; the stored value replaces it even if
        // null, and callers recheck it.
        oaid = context.getSharedPreferences(KEY_OAID, Context.MODE_PRIVATE)
                .getString(KEY_OAID, null);
        return oaid;
    }

    private static void cacheOaid(Context context, String oaid) {
        PrisaviaOaid.oaid = oaid;
        context.getSharedPreferences(KEY_OAID, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_OAID, oaid)
                .apply();
    }

    public static void getOaid(Context context, Executor executor, OaidCallback callback) {
        List<OaidProvider> oaidProviders = new ArrayList<>();
        oaidProviders.add(new MsaOaidProvider());
        oaidProviders.addAll(OaidProvider.getRomProviders(context));

        String oaid = getOaidFromCache(context);
        // A cache hit answers the caller at once and clears the callback, so the task still
        // refreshes the cache but reports nothing more.
        if (isLegalOaid(oaid)) {
            callback.onSuccess("cache", oaid);
            callback = null;
        }
        new PrisaviaOaidTask(context, callback, oaidProviders).run(executor);
    }

    public static final class PrisaviaOaidTask implements OaidCallback {

        private final Context context;
        private final OaidCallback callback;
        private final Collection<? extends OaidProvider> oaidProviders;

        private final StringBuilder failedReason = new StringBuilder();
        private final AtomicInteger failedCount = new AtomicInteger(0);
        private volatile boolean isFinished = false;

        private PrisaviaOaidTask(Context context, OaidCallback callback, Collection<? extends OaidProvider> oaidProviders) {
            this.context = context;
            this.callback = callback;
            this.oaidProviders = oaidProviders;
        }

        @Override
        public void onFailed(String providerName, int code, String message) {
            PrisaviaLog.d(TAG, "get oaid failed, provider: " + providerName + ", code: " + code + ", message: " + message);
            failedReason.append(providerName).append(":").append(message).append(";");

            synchronized (this) {
                // Successes never raise the count, so this fires only when every provider failed;
                // with three providers the third failure sends one "all" report whose message
                // joins entries like "AsusOaidProvider:SupplementaryDID not found;".
                if (failedCount.incrementAndGet() == oaidProviders.size()) {
                    if (isFinished) {
                        return;
                    }
                    isFinished = true;
                    if (callback != null) {
                        callback.onFailed("all", -1, failedReason.toString());
                    }
                }
            }
        }

        @Override
        public void onSuccess(String providerName, String oaid) {
            if (isLegalOaid(oaid)) {
                PrisaviaLog.d(TAG, "get oaid success, provider: " + providerName + ", oaid: " + oaid);
                // Caching sits outside the lock, so a later legal result from another provider
                // still overwrites the stored value after the caller was answered.
                cacheOaid(context, oaid);
                synchronized (this) {
                    if (isFinished) {
                        return;
                    }
                    isFinished = true;
                    if (callback != null) {
                        callback.onSuccess(providerName, oaid);
                    }
                }
            } else {
                // An illegal value goes straight to this failure path, skipping the provider's own
                // retries, and counts toward the all-failed total.
                onFailed(providerName, FAILED, "illegal oaid");
            }
        }

        /**
         * Each provider keeps this task as its callback and schedules its lookup on the executor,
         * so this returns before any result arrives.
         */
        public void run(Executor executor) {
            for (OaidProvider oaidProvider : oaidProviders) {
                PrisaviaLog.d(TAG, "start get oaid from provider: " + oaidProvider.providerName());
                oaidProvider.getOaid(context, executor, this);
            }
        }
    }
}
