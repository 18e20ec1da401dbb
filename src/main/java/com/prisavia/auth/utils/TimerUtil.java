/*
 * Runs a Runnable on the main thread after the given delay in milliseconds, through one shared
 * main-looper Handler.
 */
package com.prisavia.auth.utils;

import android.os.Handler;
import android.os.Looper;

public class TimerUtil {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void delay(Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }

}
