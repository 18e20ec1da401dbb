/*
 * Reads the IMEI and MEID through the telephony service's dedicated getters, using slots 0 and 1
 * for the two per-slot values. Each getter first consults the phone-state permission helper and
 * returns an empty string when that helper reports no permission, so callers get an empty value
 * instead of a call to the service.
 */
package com.prisavia.device.core.sim;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Android Q以下使用
 * It's used below Android Q
 */
public class SimInfoBelowQ implements SimInfo {
    private final Context context;
    private final TelephonyManager telephonyManager;

    public SimInfoBelowQ(Context context) {
        this.context = context;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public String getIMEI() {
        if (SimInfo.hasReadPhoneStatePermission(context)) {
            // The no-argument getter uses the telephony service's default slot.
            return telephonyManager.getImei();
        }
        return "";
    }

    @Override
    public String getMEID() {
        if (SimInfo.hasReadPhoneStatePermission(context)) {
            return telephonyManager.getMeid();
        }
        return "";
    }

    @Override
    public String getSimIMEI0() {
        if (SimInfo.hasReadPhoneStatePermission(context)) {
            return telephonyManager.getImei(0);
        }
        return "";
    }

    @Override
    public String getSimIMEI1() {
        if (SimInfo.hasReadPhoneStatePermission(context)) {
            return telephonyManager.getImei(1);
        }
        return "";
    }
}
