/*
 * Reads the OAID by reflectively calling a hidden no-argument obtainOaid method on the
 * KeyguardManager system service. Every path ends in exactly one onSuccess or onFailed call: code
 * -4 for a missing service or any reflection exception, and code -1 for a null or empty result.
 */
package com.prisavia.oaid.impl.coosea;

import android.app.KeyguardManager;
import android.content.Context;
import android.text.TextUtils;

import com.prisavia.oaid.OaidProvider;

import java.lang.reflect.Method;

public class CooseaOaidProvider extends OaidProvider {

    private static final String TAG = "CooseaOaidProvider";

    @Override
    public void getOaidInternal() {
        final KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguard == null) {
            onFailed(-4, "KeyguardManager not found");
            return;
        }

        try {
            // Hidden KeyguardManager API exposed on Coosea devices
            Method method = keyguard.getClass().getDeclaredMethod("obtainOaid");
            // getDeclaredMethod can return a non-public method, and without setAccessible the
            // invoke could throw IllegalAccessException and end in the catch.
            method.setAccessible(true);
            Object oaid = method.invoke(keyguard);

            if (oaid == null) {
                onFailed(-1, "OAID obtain failed");
                return;
            }

            // Any non-null return value is accepted and turned into text through toString.
            String result = oaid.toString();
            if (TextUtils.isEmpty(result)) {
                onFailed(-1, "OAID is empty");
                return;
            }
            onSuccess(result);
        } catch (Exception e) {
            onFailed(-4, "OAID obtain failed");
        }
    }

    @Override
    public String providerName() {
        return TAG;
    }

}
