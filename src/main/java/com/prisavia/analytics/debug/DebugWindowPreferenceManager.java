package com.prisavia.analytics.debug;

import android.content.Context;
import android.content.SharedPreferences;

import com.prisavia.central.PrisaviaCentralParams;
import com.prisavia.logging.PrisaviaLog;

/**
 * 调试窗口位置和用户偏好管理
 * <p>
 * 使用单例模式，统一管理调试窗口的所有SharedPreferences操作，包括：
 * - 用户显示/隐藏偏好
 * - 悬浮球和展开窗口的位置保存
 * <p>
 * 线程安全：使用 SharedPreferences 的 apply() 方法异步写入
 */
public class DebugWindowPreferenceManager {

    //region 常量定义

    private static final String PREFS_NAME = "prisavia_analytics_debug";
    private static final String TAG = "DebugWindowPrefMgr";

    // 用户偏好键
    private static final String KEY_USER_PREFERENCE = "debug_window_user_preference";
    /**
     * A missing key means hidden, so on a fresh install the window never shows on its own.
     */
    private static final boolean DEFAULT_SHOW = false;

    // 悬浮球位置键
    private static final String KEY_COLLAPSED_X = "collapsed_x";
    private static final String KEY_COLLAPSED_Y = "collapsed_y";

    // 展开窗口位置键
    private static final String KEY_EXPANDED_X = "expanded_x";
    private static final String KEY_EXPANDED_Y = "expanded_y";

    // 无效值标记
    private static final int NO_SAVED_POSITION = -1;

    //endregion

    //region 私有字段

    private final SharedPreferences preferences;

    private DebugWindowPreferenceManager() {
        Context context = PrisaviaCentralParams.getContext();
        if (context == null) {
            // Without a context there is no store to open. This runs inside Holder's static
            // initializer, so the exception reaches the first getInstance() caller wrapped in
            // ExceptionInInitializerError, and later calls fail with NoClassDefFoundError.
            throw new IllegalStateException("PrisaviaCentralParams.getContext() returned null. " +
                    "Make sure PrisaviaCentral is initialized before using DebugWindowPreferenceManager.");
        }
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    //region 单例模式

    /**
     * 获取单例实例
     *
     * @return 单例实例
     */
    public static DebugWindowPreferenceManager getInstance() {
        // The instance is built on the first call, through the JVM's class initialization of
        // Holder, with no explicit locking.
        return Holder.INSTANCE;
    }

    /**
     * 单例持有者（線程安全的延遲初始化）
     */
    public static class Holder {
        private static final DebugWindowPreferenceManager INSTANCE = new DebugWindowPreferenceManager();

        private Holder() {
        }
    }

    //endregion

    //region 位置管理

    public void clearAllPositions() {
        // Only the four coordinate keys are removed; the show/hide preference stays.
        preferences.edit()
                .remove(KEY_COLLAPSED_X)
                .remove(KEY_COLLAPSED_Y)
                .remove(KEY_EXPANDED_X)
                .remove(KEY_EXPANDED_Y)
                .apply();
        PrisaviaLog.d(TAG, "All saved positions cleared");
    }

    /**
     * 获取保存的悬浮球 X 坐标
     *
     * @param defaultValue 默认值（如果未保存过）
     * @return 保存的 X 坐标，未保存时返回默认值
     */
    public int getCollapsedX(int defaultValue) {
        // defaultValue is returned only when the key is missing; any stored value, negative ones
        // included, is returned as is.
        return preferences.getInt(KEY_COLLAPSED_X, defaultValue);
    }

    /**
     * 获取保存的悬浮球 Y 坐标
     *
     * @param defaultValue 默认值（如果未保存过）
     * @return 保存的 Y 坐标，未保存时返回默认值
     */
    public int getCollapsedY(int defaultValue) {
        return preferences.getInt(KEY_COLLAPSED_Y, defaultValue);
    }

    /**
     * 获取保存的展开窗口 X 坐标
     *
     * @param defaultValue 默认值（如果未保存过）
     * @return 保存的 X 坐标，未保存时返回默认值
     */
    public int getExpandedX(int defaultValue) {
        return preferences.getInt(KEY_EXPANDED_X, defaultValue);
    }

    /**
     * 获取保存的展开窗口 Y 坐标
     *
     * @param defaultValue 默认值（如果未保存过）
     * @return 保存的 Y 坐标，未保存时返回默认值
     */
    public int getExpandedY(int defaultValue) {
        return preferences.getInt(KEY_EXPANDED_Y, defaultValue);
    }

    /**
     * 检查是否已保存悬浮球位置
     *
     * @return true 表示已保存，false 表示未保存
     */
    public boolean hasCollapsedPosition() {
        // Both coordinates must exist; a lone X or Y counts as not saved.
        return preferences.contains(KEY_COLLAPSED_X) && preferences.contains(KEY_COLLAPSED_Y);
    }

    /**
     * 检查是否已保存展开窗口位置
     *
     * @return true 表示已保存，false 表示未保存
     */
    public boolean hasExpandedPosition() {
        return preferences.contains(KEY_EXPANDED_X) && preferences.contains(KEY_EXPANDED_Y);
    }


    /**
     * 重置为默认值（用户偏好为 false）
     */
    public void resetToDefault() {
        // Removing the key instead of writing false makes shouldShowDebugWindow fall back to
        // DEFAULT_SHOW.
        preferences.edit()
                .remove(KEY_USER_PREFERENCE)
                .apply();
        PrisaviaLog.d(TAG, "User preference reset to default");
    }

    /**
     * 保存悬浮球位置
     *
     * @param x X 坐标
     * @param y Y 坐标
     */
    public void saveCollapsedPosition(int x, int y) {
        // Both coordinates go in one edit, so hasCollapsedPosition never sees half a pair.
        preferences.edit()
                .putInt(KEY_COLLAPSED_X, x)
                .putInt(KEY_COLLAPSED_Y, y)
                .apply();
        PrisaviaLog.d(TAG, "Collapsed position saved: x=" + x + ", y=" + y);
    }

    /**
     * 保存展开窗口位置
     *
     * @param x X 坐标
     * @param y Y 坐标
     */
    public void saveExpandedPosition(int x, int y) {
        preferences.edit()
                .putInt(KEY_EXPANDED_X, x)
                .putInt(KEY_EXPANDED_Y, y)
                .apply();
        PrisaviaLog.d(TAG, "Expanded position saved: x=" + x + ", y=" + y);
    }

    //endregion

    //region 用户偏好管理

    /**
     * 设置用户调试窗口偏好
     * <p>
     * true: 用户希望显示调试窗口（下次 App 启动时自动显示）
     * false: 用户希望隐藏调试窗口（默认值）
     * <p>
     * 该方法会异步写入 SharedPreferences
     *
     * @param shouldShow true 表示显示，false 表示隐藏
     */
    public void setDebugWindowUserPreference(boolean shouldShow) {
        // apply() updates the in-memory values at once, so a read right after sees the new value
        // before the disk write finishes.
        preferences.edit()
                .putBoolean(KEY_USER_PREFERENCE, shouldShow)
                .apply();
        PrisaviaLog.d(TAG, "User preference saved: shouldShow=" + shouldShow);
    }

    /**
     * 读取用户调试窗口偏好
     * <p>
     * 默认返回 false（不显示）
     *
     * @return 用户偏好值
     */
    public boolean shouldShowDebugWindow() {
        boolean shouldShow = preferences.getBoolean(KEY_USER_PREFERENCE, DEFAULT_SHOW);
        PrisaviaLog.d(TAG, "shouldShowDebugWindow: " + shouldShow);
        return shouldShow;
    }

    //endregion
}
