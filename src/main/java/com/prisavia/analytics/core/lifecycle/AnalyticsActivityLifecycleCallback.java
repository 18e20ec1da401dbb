/*
 * Follows activity lifecycle across the whole app to emit install, foreground, background, page
 * show and page hide events, and keeps the launch and session ids that other code reads through
 * the static getters. register creates one instance, attaches it to the Application and checks a
 * shared-preferences flag for the install event. A started-activity counter decides foreground and
 * background. A rotation that stops the last activity is flagged so that the restart is not
 * counted as a new foreground. Going to the background queues a session-id reset 30 seconds later
 * on the main looper, and returning to the foreground first cancels it.
 */
package com.prisavia.analytics.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.ArrayMap;

import com.prisavia.analytics.core.PrisaviaAnalyticsImpl;
import com.prisavia.analytics.core.consts.DefaultEventConstants;
import com.prisavia.analytics.core.report.db.EventBean;
import com.prisavia.analytics.debug.PrisaviaAnalyticsDebugger;
import com.prisavia.analytics.utils.Maps;
import com.prisavia.logging.PrisaviaLog;

import java.util.Map;
import java.util.UUID;

public class AnalyticsActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "PrisaviaAnalytics";

    // 全新会话的间隔, 默认30s
    private static final int NEW_SESSION_INTERVAL = 30 * 1000;

    // 重置sessionID的消息
    private static final int WHAT_RESET_SESSION = 1;

    /**
     * Volatile so that the unlocked null checks in register and the getters see a fully
     * constructed instance.
     */
    private static volatile AnalyticsActivityLifecycleCallback activityLifecycleCallback;

    // 会话id, 指每次进入前台到退回后台的时间段, 如果这段时间不超过一定范围, 则属于回到活跃状态
    private String sessionId;

    // 当前启动id, 标识应用启动时产生的id, 整个应用生命周期只有一个值
    private final String launchId;

    /**
     * Counts activities between onActivityStarted and onActivityStopped. A change from 0 to 1
     * means foreground, and a change from 1 to 0 means background.
     */
    private int startedActivityCount = 0;

    /**
     * Holds the elapsedRealtime of the last counted foreground. elapsedRealtime is not affected by
     * wall-clock changes, so app used time stays consistent.
     */
    private long foregroundTime = 0;

    /**
     * Used as a set keyed by session id, with FLAG as the only value put. An entry means the last
     * stop was a configuration change, so the matching restart skips the foreground event.
     */
    private final Map<String, Object> activityChangedConfigurationsFlags = new ArrayMap<>();

    // 打开的activity映射
    private final Map<Activity, Long> pageShowTimeMap = new ArrayMap<>();

    private static final Object FLAG = new Object();

    /**
     * The handler runs on the main looper and handles only the reset message. Returning false for
     * any other message lets the Handler's own handleMessage run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == WHAT_RESET_SESSION) {
            resetSessionId();
            return true;
        }
        return false;
    });

    /**
     * The launch id is generated once, and register creates at most one instance, so the id stays
     * fixed for the process.
     */
    private AnalyticsActivityLifecycleCallback() {
        this.launchId = generateRandomId();
        // 重置sessionId
        resetSessionId();
    }

    /**
     * The flag is written with apply before the install event is tracked. The event is attempted
     * only when the preference is absent, for example on first run or after app data is cleared.
     */
    private static void checkNewInstall(Context context) {
        // 检测是否首次安装
        SharedPreferences preferences = context.getSharedPreferences("prisavia_analytics", Context.MODE_PRIVATE);
        boolean reported = preferences.getBoolean("install_reported", false);
        if (!reported) {
            // 没有上报安装事件
            preferences.edit().putBoolean("install_reported", true).apply();
            // 提交安装事件
            onInstall();
        }
    }

    /**
     * Produces a random UUID with its dashes removed, which is 32 hex characters.
     */
    private String generateRandomId() {
        String uuid = UUID.randomUUID().toString();
        return uuid.replace("-", "");
    }

    /**
     * Returns an empty string until register has run.
     */
    public static String getLaunchId() {
        if (activityLifecycleCallback == null) {
            return "";
        }
        return activityLifecycleCallback.launchId;
    }

    public static String getSessionId() {
        if (activityLifecycleCallback == null) {
            return "";
        }
        return activityLifecycleCallback.sessionId;
    }

    /**
     * appUsedTime is milliseconds since the last foreground, so a foreground at 5000 and a
     * background at 65000 give 60000.
     */
    private void onAppBackground(long appUsedTime) {
        PrisaviaLog.d(TAG, "onAppBackground, appUsedTime = %d", appUsedTime);
        PrisaviaAnalyticsDebugger.getInstance().onAppBackground();
        EventBean eventBean = PrisaviaAnalyticsImpl.createEventBean(DefaultEventConstants.APP_BACKGROUND, Maps.of(
                DefaultEventConstants.APP_USED_TIME, appUsedTime
        ));

        PrisaviaAnalyticsImpl.getInstance().trackImmediateEvent(eventBean);
    }

    private void onAppForeground() {
        PrisaviaLog.d(TAG, "onAppForeground");
        PrisaviaAnalyticsDebugger.getInstance().onAppForeground();
        EventBean eventBean = PrisaviaAnalyticsImpl.createEventBean(DefaultEventConstants.APP_FOREGROUND, null);
        PrisaviaAnalyticsImpl.getInstance().trackImmediateEvent(eventBean);
    }

    private static void onInstall() {
        PrisaviaLog.d(TAG, "onInstall");
        EventBean eventBean = PrisaviaAnalyticsImpl.createEventBean(DefaultEventConstants.INSTALL, null);
        PrisaviaAnalyticsImpl.getInstance().trackImmediateEvent(eventBean);
    }

    private void onPageHide(String className, long pageUsedTime) {
        PrisaviaLog.d(TAG, "onPageHide, pageName = %s, pageUsedTime = %d", className, pageUsedTime);
        EventBean eventBean = PrisaviaAnalyticsImpl.createEventBean(DefaultEventConstants.PAGE_HIDE, Maps.of(
                DefaultEventConstants.PAGE_NAME, className,
                DefaultEventConstants.PAGE_USED_TIME, pageUsedTime
        ));
        PrisaviaAnalyticsImpl.getInstance().trackImmediateEvent(eventBean);
    }

    private void onPageShow(String className) {
        PrisaviaLog.d(TAG, "onPageShow, pageName = %s", className);
        EventBean eventBean = PrisaviaAnalyticsImpl.createEventBean(DefaultEventConstants.PAGE_SHOW, Maps.of(
                DefaultEventConstants.PAGE_NAME, className
        ));
        PrisaviaAnalyticsImpl.getInstance().trackImmediateEvent(eventBean);
    }

    /**
     * Uses double-checked locking. The outer check skips the lock after the first call, and the
     * inner check keeps two threads from both registering. Later calls with any Application do
     * nothing.
     */
    public static void register(Application application) {
        if (activityLifecycleCallback != null) {
            return;
        }
        synchronized (AnalyticsActivityLifecycleCallback.class) {
            if (activityLifecycleCallback == null) {
                activityLifecycleCallback = new AnalyticsActivityLifecycleCallback();
                application.registerActivityLifecycleCallbacks(activityLifecycleCallback);
                checkNewInstall(application);
            }
        }
    }

    /**
     * Called by the constructor and by the delayed handler message 30 seconds after the app goes
     * to the background.
     */
    private void resetSessionId() {
        this.sessionId = generateRandomId();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivityCount++;

        // Only the 0-to-1 transition counts as entering the foreground.
        if (startedActivityCount == 1) {
            // A rotation flagged in onActivityStopped under the current session id is consumed
            // here. No foreground event fires, and foregroundTime keeps its earlier value, so the
            // later app used time spans the rotation.
            if (activityChangedConfigurationsFlags.containsKey(sessionId)) {
                // 如果因为屏幕发生形变后重建的activity, 那么直接返回
                activityChangedConfigurationsFlags.remove(sessionId);
                return;
            }
            // 如果在进入阶段, 立即将sessionId的移除消息移除
            handler.removeMessages(WHAT_RESET_SESSION);
            // app进入前台, 上报进入前台事件
            this.foregroundTime = SystemClock.elapsedRealtime();
            // The pending reset was cancelled just above, so returning within 30 seconds keeps the
            // previous session id.
            onAppForeground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The entry stays until pause or destroy removes it, so repeated resumes without a hide
        // emit only one show.
        Long pageShowStartTime = pageShowTimeMap.get(activity);
        if (pageShowStartTime == null) {
            pageShowTimeMap.put(activity, SystemClock.elapsedRealtime());
            // 页面展示
            onPageShow(activity.getClass().getName());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Skipping the pause here defers a rotation's page hide to onActivityDestroyed.
        if (activity.isChangingConfigurations()) {
            //如果因为屏幕发生形变后需要重建Activity, 这里屏蔽这种情况失活
            return;
        }
        // 页面失去焦点事件
        Long pageShowStartTime = pageShowTimeMap.get(activity);
        // The entry is null when the page was already hidden or never shown, which prevents a
        // second hide.
        if (pageShowStartTime == null) {
            return;
        }
        // For example, a page shown at 1000 ms and paused at 4500 ms gives a page used time of
        // 3500.
        long pageUsedTime = SystemClock.elapsedRealtime() - pageShowStartTime;
        pageShowTimeMap.remove(activity);
        onPageHide(activity.getClass().getName(), pageUsedTime);
    }

    @Override
    public void onActivityStopped(Activity activity) {

        // Decremented on every stop, pairing with the increment in onActivityStarted.
        startedActivityCount--;

        if (startedActivityCount == 0) {
            // 正在改变形状, 这个情况不算返回后台
            if (activity.isChangingConfigurations()) {
                // The flag is stored under the current session id, which onActivityStarted looks
                // up. No background event is sent and no session reset is queued.
                activityChangedConfigurationsFlags.put(sessionId, FLAG);
                return;
            }
            // Drops any rotation flag that was never consumed, so it cannot suppress a later
            // foreground.
            activityChangedConfigurationsFlags.remove(sessionId);
            // app 进入后台
            handler.sendEmptyMessageDelayed(WHAT_RESET_SESSION, NEW_SESSION_INTERVAL);
            // Measured from the last counted foreground. The reset queued above fires in 30
            // seconds unless a start cancels it.
            long appUsedTime = SystemClock.elapsedRealtime() - this.foregroundTime;
            onAppBackground(appUsedTime);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing the entry here also covers rotations, whose pause was skipped, so the destroyed
        // instance still gets its hide with its full show time.
        Long pageShowStartTime = pageShowTimeMap.remove(activity);
        if (pageShowStartTime != null) {
            onPageHide(activity.getClass().getName(), SystemClock.elapsedRealtime() - pageShowStartTime);
        }
    }
}
