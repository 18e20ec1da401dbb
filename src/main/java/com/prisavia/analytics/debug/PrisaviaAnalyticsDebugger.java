/*
 * Coordinates debug-mode event tracking: from the debug flag and the saved user preference it
 * decides whether to record events, then stores each tracked EventBean in EventCache as a pending
 * DebugEvent and forwards it to the floating window when one exists. Insert and upload callbacks
 * patch the cached event's database id and status, matched by temp id or database id. init runs
 * autoStart before it can show the window, and the recording callbacks return early until
 * autoStart or setEnabled sets enabled.
 */
package com.prisavia.analytics.debug;

import android.content.Context;

import com.prisavia.analytics.core.report.db.EventBean;
import com.prisavia.central.PrisaviaCentralParams;
import com.prisavia.logging.PrisaviaLog;

/**
 * Prisavia Analytics 调试工具
 * <br>
 * 提供悬浮窗显示事件追踪详情的功能
 * <br>
 * 注意：悬浮窗功能仅在调试模式下可用
 */
public class PrisaviaAnalyticsDebugger {

    private static final String TAG = "PrisaviaAnalyticsDebugger";
    /**
     * Prefixes for the string ids built by getPrefixEventId and parsed back by
     * onEventBeanSendStatus.
     */
    private static final String PREFIX_DB_ID = "db:";
    private static final String PREFIX_TEMP_ID = "temp:";
    
    private static volatile PrisaviaAnalyticsDebugger instance;
    
    private Context appContext;
    private DebugFloatingWindow floatingWindow;
    private boolean enabled = false;

    private PrisaviaAnalyticsDebugger() {
    }

    public static PrisaviaAnalyticsDebugger getInstance() {
        if (instance == null) {
            synchronized (PrisaviaAnalyticsDebugger.class) {
                if (instance == null) {
                    instance = new PrisaviaAnalyticsDebugger();
                }
            }
        }
        return instance;
    }

    /**
     * 自动启动调试功能
     */
    public void autoStart(Context context) {
        // Outside debug mode nothing is enabled, so the event callbacks do nothing.
        if (!PrisaviaCentralParams.isDebug()) {
            return;
        }

        // 检查悬浮窗是否已显示
        if (floatingWindow != null && floatingWindow.isShowing()) {
            PrisaviaLog.d(TAG, "Debug window already showing, skipping auto-start");
            return;
        }

        // 从 SharedPreferences 读取用户偏好
        DebugWindowPreferenceManager prefManager = DebugWindowPreferenceManager.getInstance();
        boolean shouldShow = prefManager.shouldShowDebugWindow();

        // A stored false, or no stored value, keeps the debugger disabled.
        if (!shouldShow) {
            PrisaviaLog.i(TAG, "Debug window auto-start skipped (user preference: disabled)");
            return;
        }

        enabled = true;
        // Stores the application context that showFloatingWindow needs before it can create the
        // window.
        appContext = context.getApplicationContext();

        PrisaviaLog.i(TAG, "Debug window auto-started (user preference: enabled)");
    }

    /**
     * 记录新创建的事件（调试模式下）
     */
    public void addEvent(EventBean event) {
        onEventTracked(event);
    }

    /**
     * 调试模式下启动调试功能：按用户偏好自动启用，启用后显示悬浮窗
     */
    public void init(Context context) {
        autoStart(context);
        // enabled can already be true from an earlier call when autoStart returned early because a
        // window was showing.
        if (enabled) {
            showFloatingWindow();
        }
    }

    /**
     * 事件的调试标识：已入库的事件用数据库 id（"db:" 前缀），否则用临时 id（"temp:" 前缀）
     */
    public String getPrefixEventId(String tempId, long dbId) {
        // E.g. dbId 42 gives db:42, while dbId 0 with temp id abc gives temp:abc.
        return dbId > 0 ? PREFIX_DB_ID + dbId : PREFIX_TEMP_ID + tempId;
    }

    /**
     * 按 {@link #getPrefixEventId} 生成的标识更新事件上报结果
     */
    public void onEventBeanSendStatus(String prefixEventId, boolean success) {
        if (prefixEventId == null) {
            return;
        }
        if (prefixEventId.startsWith(PREFIX_DB_ID)) {
            // The text after db: becomes the database id, and the temp id is passed as null, so
            // only the database id can match.
            onEventUploaded(null, Long.parseLong(prefixEventId.substring(PREFIX_DB_ID.length())), success);
        } else if (prefixEventId.startsWith(PREFIX_TEMP_ID)) {
            // Passes dbId 0, which turns off database-id matching in updateStatus, leaving the
            // temp id as the only key.
            onEventUploaded(prefixEventId.substring(PREFIX_TEMP_ID.length()), 0, success);
        }
    }

    /**
     * 销毁调试器
     */
    public void destroy() {
        if (floatingWindow != null) {
            floatingWindow.destroy();
            floatingWindow = null;
        }
        // After the cache is cleared and enabled is false, later callbacks are ignored until the
        // debugger is enabled again.
        EventCache.getInstance().clear();
        appContext = null;
        enabled = false;
    }

    /**
     * 是否启用调试功能
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * App 切到后台时调用
     * <br>
     * App 退到后台时不做任何操作，悬浮球保持显示
     */
    public void onAppBackground() {
    }

    /**
     * App 切到前台时调用
     */
    public void onAppForeground() {
        // 恢复时检查是否需要显示悬浮窗
        DebugFloatingWindow.checkAndShowIfPermissionGranted();
    }

    /**
     * 事件插入到数据库（更新 dbId）
     */
    public void onEventInserted(String tempId, long dbId) {
        if (!isEnabled()) {
            return;
        }
        
        // The cache is updated whether or not a window exists; the window gets the id only when it
        // is present.
        EventCache.getInstance().updateDatabaseId(tempId, dbId);

        // 更新悬浮窗
        if (floatingWindow != null) {
            floatingWindow.updateDatabaseId(tempId, dbId);
        }
    }

    /**
     * 事件被追踪
     */
    public void onEventTracked(EventBean event) {
        if (!isEnabled()) {
            return;
        }

        // Every tracked event starts as pending; onEventUploaded later sets it to success or
        // failure.
        DebugEvent debugEvent = new DebugEvent(event, DebugEvent.EventStatus.PENDING);
        EventCache.getInstance().addEvent(debugEvent);

        // 更新悬浮窗
        if (floatingWindow != null) {
            // The window receives the original EventBean, not the DebugEvent held in the cache.
            floatingWindow.addEvent(event);
        }
    }

    /**
     * 事件上报结果
     */
    public void onEventUploaded(String tempId, long dbId, boolean success) {
        if (!isEnabled()) {
            return;
        }

        DebugEvent.EventStatus status =  success
                ? DebugEvent.EventStatus.SUCCESS
                : DebugEvent.EventStatus.FAILED;
        EventCache.getInstance().updateStatus(tempId, dbId, status);

        // 更新悬浮窗
        if (floatingWindow != null) {
            floatingWindow.updateEventStatus(tempId, dbId, success);
        }
    }

    /**
     * 打开/关闭悬浮窗
     */
    public void setEnabled(Context context, boolean enabled) {
        if (!PrisaviaCentralParams.isDebug()) {
            PrisaviaLog.w(TAG, "Debug window is only available in debug mode");
            return;
        }

        // 将用户的显示/隐藏意图写入SharedPreferences
        DebugWindowPreferenceManager prefManager = DebugWindowPreferenceManager.getInstance();
        // Saved before any window handling, so the choice also decides the next autoStart even
        // when no window is showing.
        prefManager.setDebugWindowUserPreference(enabled);

        PrisaviaLog.d(TAG, "Debug window user preference saved: " + enabled);

        this.enabled = enabled;
        this.appContext = context.getApplicationContext();

        // 直接处理悬浮窗
        if (enabled) {
            // 用户打开：展开悬浮球到窗口
            if (floatingWindow != null && floatingWindow.isShowing()) {
                // 如果悬浮球还在，直接展开
                floatingWindow.expandWindow();
            }
        } else {
            // 用户关闭：收回为悬浮球（不销毁）
            if (floatingWindow != null && floatingWindow.isShowing()) {
                // Disabling collapses a showing window to its ball instead of destroying it;
                // enabling here only expands a window that is already showing and never creates
                // one.
                floatingWindow.collapseToBall();
            }
        }

    }


    private void hideFloatingWindow() {
        if (floatingWindow != null) {
            floatingWindow.hide();
        }
    }

    private void showFloatingWindow() {
        if (appContext == null) {
            return;
        }

        if (floatingWindow == null) {
            floatingWindow = new DebugFloatingWindow();
        }

        // One window instance is reused across calls and created on the first show.
        floatingWindow.show(appContext);
    }
}
