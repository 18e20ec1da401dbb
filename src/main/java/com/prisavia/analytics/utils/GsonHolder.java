package com.prisavia.analytics.utils;

import unnamed.a41;

public class GsonHolder {
    private static volatile a41 gson;

    /**
     * Lazy double-checked creation. volatile lets threads that skip the lock see a fully built
     * instance.
     */
    public static a41 getGson() {
        if (gson == null) {
            synchronized (GsonHolder.class) {
                if (gson == null) {
                    gson = new a41();
                }
            }
        }
        return gson;
    }
}
