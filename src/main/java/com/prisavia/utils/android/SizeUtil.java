/*
 * Converts between dp, sp and pixels and reports screen, status-bar and navigation-bar sizes, all
 * through the resources and system services of the context from ContextUtil. The two bar heights
 * come from platform dimension resources looked up by name. The two screen sizes share one cached
 * DisplayMetrics, which each call refills before reading it.
 */
package com.prisavia.utils.android;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

/**
 * 尺寸工具类<br>
 * 包括尺寸单位转换和屏幕或状态栏尺寸获取
 */
public class SizeUtil {
    private SizeUtil() {
    }

    /**
     * getScreenHeight and getScreenWidth refill this with getRealMetrics on every call; only the
     * value read in that same call is meaningful.
     */
    private static final DisplayMetrics outMetrics = new DisplayMetrics();

    /**
     * dp 转换为 px
     *
     * @param dp 源尺寸
     * @return 实际像素大小
     */
    public static float dp2px(float dp) {
        // applyDimension multiplies dp by the display density, so 10 dp at density 2.0 gives 20
        // px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ContextUtil.getContext().getResources().getDisplayMetrics());
    }

    /**
     * 获取虚拟按键的高度
     *
     * @return 虚拟按键的高度
     */
    public static int getNavigationBarHeight() {
        Context context = ContextUtil.getContext();
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform has no resource with that name, so the height
        // stays 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取真实屏幕高度
     *
     * @return 屏幕高度
     */
    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) ContextUtil.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // getRealMetrics reports the full display size, with the status bar and navigation bar not
        // subtracted.
        display.getRealMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取真实屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static int getScreenWidth() {
        WindowManager windowManager = (WindowManager) ContextUtil.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取状态栏的高度
     *
     * @return 状态栏的高度
     */
    public static int getStatusBarHeight() {
        Context context = ContextUtil.getContext();
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * px 转换为 dp
     *
     * @param px 源尺寸
     * @return 密度量度尺寸
     */
    public static float px2dp(float px) {
        // This is the inverse of dp2px: 30 px at density 3.0 gives 10 dp.
        return px / ContextUtil.getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * px 转换为 sp
     *
     * @param px 源尺寸
     * @return 同 px 像素下的 sp
     */
    public static float px2sp(float px) {
        // scaledDensity also includes the user's font scale, so the same px value gives fewer sp
        // when larger text is set.
        return px / ContextUtil.getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * sp 转换为 px
     *
     * @param sp 源尺寸
     * @return 实际像素大小
     */
    public static float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, ContextUtil.getContext().getResources().getDisplayMetrics());
    }
}
