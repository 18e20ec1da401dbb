package com.prisavia.utils.android;

import android.app.Application;
import android.content.Context;

/**
 * 全局Application持有者, 由{@linkplain com.prisavia.utils.PrisaviaUtils#init(Context)}设置
 */
public class ContextUtil {

    private static volatile Application application;

    public static void init(Application app) {
        application = app;
    }

    /**
     * Before init, for example when InitProvider runs ActivityManager.init ahead of
     * Application.onCreate, the process's Application is taken from ActivityThread.
     */
    public static Application getApplication() {
        if (null == application) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return application;
    }

    public static Context getContext() {
        return getApplication();
    }
}
