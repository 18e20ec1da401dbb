package com.prisavia.device.core.sim;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Android Q及以上使用
 * It's used from Android Q on. There IMEI and MEID need READ_PRIVILEGED_PHONE_STATE, which only
 * system and carrier apps get; for other apps the platform throws a SecurityException, and each
 * getter then returns an empty string.
 */
public class SimInfoAboveQ implements SimInfo {
    private final TelephonyManager telephonyManager;

    public SimInfoAboveQ(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public String getIMEI() {
        try {
            return telephonyManager.getImei();
        } catch (SecurityException e) {
            return "";
        }
    }

    @Override
    public String getMEID() {
        try {
            return telephonyManager.getMeid();
        } catch (SecurityException e) {
            return "";
        }
    }

    @Override
    public String getSimIMEI0() {
        try {
            return telephonyManager.getImei(0);
        } catch (SecurityException e) {
            return "";
        }
    }

    @Override
    public String getSimIMEI1() {
        try {
            return telephonyManager.getImei(1);
        } catch (SecurityException e) {
            return "";
        }
    }
}
