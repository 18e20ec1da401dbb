/*
 * Reads device identifiers through the telephony service for older platform levels, with no
 * permission check before the calls. Each of the four getters returns the same getDeviceId()
 * value, so the IMEI, the MEID and both slot values match on a given device.
 */
package com.prisavia.device.core.sim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Android M以下使用
 * It's used below Android M
 */
public class SimInfoBelowM implements SimInfo {
    private final TelephonyManager telephonyManager;

    public SimInfoBelowM(Context context) {
        // Looked up once here and reused by every getter.
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @SuppressLint("HardwareIds")
    @Override
    public String getIMEI() {
        return telephonyManager.getDeviceId();
    }

    @SuppressLint("HardwareIds")
    @Override
    public String getMEID() {
        return telephonyManager.getDeviceId();
    }

    @SuppressLint("HardwareIds")
    @Override
    public String getSimIMEI0() {
        return telephonyManager.getDeviceId();
    }

    @SuppressLint("HardwareIds")
    @Override
    public String getSimIMEI1() {
        return telephonyManager.getDeviceId();
    }
}
