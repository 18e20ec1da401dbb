/*
 * Shares one Gson instance, created when the class loads, with every caller of gson().
 */
package com.prisavia.auth.utils;

import com.google.gson.Gson;

public class GsonHolder {
    private static final Gson gson = new Gson();

    public static Gson gson() {
        return gson;
    }
}
