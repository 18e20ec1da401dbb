/*
 * Obtains the OAID by reflection on a framework class that exists only on some devices. The class,
 * one shared instance of it and its getOAID(Context) method are resolved once, when the class is
 * loaded. getOaidInternal checks that these lookups worked, then invokes getOAID with this
 * provider's context and reports the result synchronously.
 */
package com.prisavia.oaid.impl.xiaomi;

import android.annotation.SuppressLint;
import android.content.Context;

import com.prisavia.oaid.OaidProvider;

import java.lang.reflect.Method;

@SuppressLint("PrivateApi")
public class XiaomiOaidProvider extends OaidProvider {
    private static final String TAG = "XiaomiOaidProvider";

    private static Class<?> sClass = null;
    private static Object sIdProivderImpl = null;
    private static Method sGetOAID = null;

    static {
        // Steps run in order, so a failure leaves that field and every later one null. For
        // example, if forName throws, all three stay null. getOaidInternal treats any null field
        // as unsupported.
        try {
            sClass = Class.forName("com.android.id.impl.IdProviderImpl");
            sIdProivderImpl = sClass.newInstance();
            sGetOAID = sClass.getMethod("getOAID", Context.class);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void getOaidInternal() {
        if (sClass == null || sIdProivderImpl == null) {
            onFailed(-4, "Xiaomi IdProvider not exists");
            return;
        }

        Method getOAID = XiaomiOaidProvider.sGetOAID;
        if (getOAID == null) {
            onFailed(-4, "Xiaomi getOAID method not exists");
            return;
        }

        try {
            // Exceptions thrown inside getOAID arrive wrapped and are caught below with a fixed
            // message.
            Object oaid = getOAID.invoke(sIdProivderImpl, this.context);

            // A non-String result is treated as null, so it fails as empty.
            String oaidString = (oaid instanceof String) ? (String) oaid : null;

            if (oaidString == null || oaidString.isEmpty()) {
                onFailed(-1, "Xiaomi getOAID return empty");
                return;
            }

            onSuccess(oaidString);
        } catch (Exception e) {
            onFailed(-1, "Xiaomi getOAID method invoke failed");
        }
    }

    @Override
    public String providerName() {
        return "XiaomiOaidProvider";
    }
}
