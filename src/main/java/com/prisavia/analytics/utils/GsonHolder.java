/*
 * Lazily creates one shared Gson instance with double-checked locking; the volatile field makes
 * the finished instance visible to every thread.
 */
package com.prisavia.analytics.utils;

import com.google.gson.Gson;

public class GsonHolder {
    private static volatile Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonHolder.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
