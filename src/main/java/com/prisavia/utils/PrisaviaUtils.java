/*
 * Entry point: init hands the application context, cast to Application, to ContextUtil before
 * other utilities use it.
 */
package com.prisavia.utils;

import android.app.Application;
import android.content.Context;

import com.prisavia.utils.android.ContextUtil;

/**
 * Utils库入口类, 请先使用{@linkplain PrisaviaUtils#init(Context)}初始化库
 */

public class PrisaviaUtils {

    public static void init(Context ctx) {
        ContextUtil.init((Application) ctx.getApplicationContext());

    }
}
