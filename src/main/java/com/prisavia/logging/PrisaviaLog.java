/*
 * Wraps android.util.Log behind one global switch that stays off until logEnable(true) is called.
 * The format overloads build the message with String.format and pass it to the plain-message
 * overload of the same level, which checks the switch again before calling Log. The Throwable
 * overloads do the same, using the three-argument forms. Formatting happens only while the switch
 * is on, so disabled logging does no string building.
 */
package com.prisavia.logging;

import android.util.Log;

/**
 * 日志基础库 <br/>
 * 1. 支持format <br/>
 * 2. 通过开关控制日志是否输出 <br/>
 */
public class PrisaviaLog {
    /**
     * Static, so the switch applies to every tag and every caller in the process.
     */
    private static boolean LogEnable = false;

    /**
     * 是否开启日志
     *
     * @param enable 开关
     */
    public static void logEnable(boolean enable) {
        LogEnable = enable;
    }

    public static void d(String tag, String format, Object... args) {
        // Example: d("Net", "code %d", 200) logs "code 200"; with the switch off, the format call
        // is skipped, so a bad format string does not throw.
        if (LogEnable) d(tag, String.format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        if (LogEnable) e(tag, String.format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        if (LogEnable) i(tag, String.format(format, args));
    }

    public static void v(String tag, String format, Object... args) {
        if (LogEnable) v(tag, String.format(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        if (LogEnable) w(tag, String.format(format, args));
    }

    public static void wtf(String tag, String format, Object... args) {
        if (LogEnable) wtf(tag, String.format(format, args));
    }

    /**
     * When further arguments follow the Throwable, this overload is chosen over the Object... form
     * as the more specific one, so the Throwable reaches Log as the exception. With no further
     * arguments, the call binds to the three-argument plain-message overload instead, and no
     * formatting is applied.
     */
    public static void d(String tag, String format, Throwable throwable, Object... args) {
        if (LogEnable) {
            String msg = String.format(format, args);
            d(tag, msg, throwable);
        }
    }

    public static void e(String tag, String format, Throwable throwable, Object... args) {
        if (LogEnable) {
            String msg = String.format(format, args);
            e(tag, msg, throwable);
        }
    }

    public static void i(String tag, String format, Throwable throwable, Object... args) {
        if (LogEnable) {
            String msg = String.format(format, args);
            i(tag, msg, throwable);
        }
    }

    public static void v(String tag, String format, Throwable throwable, Object... args) {
        if (LogEnable) {
            String msg = String.format(format, args);
            v(tag, msg, throwable);
        }
    }

    public static void w(String tag, String format, Throwable throwable, Object... args) {
        if (LogEnable) {
            String msg = String.format(format, args);
            w(tag, msg, throwable);
        }
    }

    public static void wtf(String tag, String format, Throwable throwable, Object... args) {
        if (LogEnable) {
            String msg = String.format(format, args);
            wtf(tag, msg, throwable);
        }
    }

    public static void d(String tag, String msg) {
        // The check is repeated here because these plain-message methods are public entry points
        // as well as the targets of the format overloads.
        if (LogEnable) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (LogEnable) Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (LogEnable) Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (LogEnable) Log.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (LogEnable) Log.w(tag, msg);
    }

    public static void wtf(String tag, String msg) {
        if (LogEnable) Log.wtf(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (LogEnable) Log.d(tag, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (LogEnable) Log.e(tag, msg, tr);
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (LogEnable) Log.i(tag, msg, tr);
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (LogEnable) Log.v(tag, msg, tr);
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (LogEnable) Log.w(tag, msg, tr);
    }

    public static void wtf(String tag, String msg, Throwable tr) {
        if (LogEnable) Log.wtf(tag, msg, tr);
    }
}
