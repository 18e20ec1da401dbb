/*
 * Reaches the Google Play services advertising ID client through reflection, so this code loads
 * and runs even when that library is absent. The constructor looks up the static
 * getAdvertisingIdInfo(Context) method once. getAdvertisingIdInfo invokes it and wraps the
 * returned object in Info, which looks up getId and isLimitAdTrackingEnabled on the nested class.
 * A missing class or method leaves the matching Method field null, and the call that needs it then
 * throws instead of failing at load time.
 */
package com.prisavia.device.core.gms;

import android.content.Context;

import java.lang.reflect.Method;

public class AdvertisingIdClientProxy {


    private Method getAdvertisingIdInfoMethod;

    public AdvertisingIdClientProxy() {
        try {
            String clazzName = "com.google.android.gms.ads.identifier.AdvertisingIdClient";
            Class<?> clazz =
                    Class.forName(clazzName);
            getAdvertisingIdInfoMethod = clazz.getMethod("getAdvertisingIdInfo", Context.class);
        } catch (Exception ignored) {

        }
    }

    public Info getAdvertisingIdInfo(Context context) throws Exception {
        if (getAdvertisingIdInfoMethod == null) {
            throw new Exception("AdvertisingIdClient not found");
        }
        // A null receiver is passed, which Method.invoke accepts only for a static method.
        // Exceptions thrown inside the call arrive wrapped by invoke and propagate to the caller.
        Object info = getAdvertisingIdInfoMethod.invoke(null, context);
        if (info == null) {
            return null;
        }
        return new Info(info);
    }


    public static class Info {
        private final Object info;
        private Method isLimitAdTrackingEnabledMethod;
        private Method getIdMethod;

        public Info(Object info) {
            this.info = info;
            try {
                String className = "com.google.android.gms.ads.identifier.AdvertisingIdClient$Info";
                Class<?> clazz =
                        Class.forName(className);
                isLimitAdTrackingEnabledMethod = clazz.getMethod("isLimitAdTrackingEnabled");
                getIdMethod = clazz.getMethod("getId");
            } catch (Exception ignored) {
            }
        }

        public String getId() throws Exception {
            if (getIdMethod == null) {
                throw new Exception("UnsupportedOperationException");
            }
            Object id = getIdMethod.invoke(info);
            if (id == null) {
                return null;
            }
            return (String) id;
        }

        public boolean isLimitAdTrackingEnabled() throws Exception {
            if (isLimitAdTrackingEnabledMethod == null) {
                throw new Exception("UnsupportedOperationException");
            }
            Object result = isLimitAdTrackingEnabledMethod.invoke(info);
            // A null result is reported as an error rather than as false, because the cast below
            // can't unbox null.
            if (result == null) {
                throw new Exception("UnsupportedOperationException");
            }
            return (boolean) result;
        }
    }
}
