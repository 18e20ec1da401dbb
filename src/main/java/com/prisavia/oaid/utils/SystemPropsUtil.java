/*
 * Reads an Android system property by reflection on SystemProperties.get(String, String).
 */
package com.prisavia.oaid.utils;

import java.lang.reflect.Method;

public class SystemPropsUtil {
    public static String get(String key, String defValue) {
        String value = defValue;
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
            // get is static, so the receiver passed to invoke is ignored.
            value = (String) getMethod.invoke(systemPropertiesClass, key, defValue);
        } catch (Exception ignored) {
        }

        // Any failure above, or a null result, yields defValue.
        return value != null ? value : defValue;
    }
}
