/*
 * Resolves per-slot IMEIs by reading the ril.gsm.imei system property first and falling back to
 * the telephony service's slot-indexed getDeviceId(int); the MEID is read from ril.cdma.meid. The
 * hidden SystemProperties.get(String, String) method is found by reflection once in the
 * constructor and shared by both property readers. If that lookup fails, getMethod stays null and
 * the property readers return an empty string rather than throwing.
 */
package com.prisavia.device.core.sim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Android O以下使用
 * It's used below Android O
 */
public class SimInfoBelowO implements SimInfo {
    private final Context context;
    private final TelephonyManager telephonyManager;
    /**
     * Stays null when the reflective lookup fails; both property readers check for that before
     * invoking it.
     */
    private Method getMethod;

    @SuppressLint("PrivateApi")
    public SimInfoBelowO(Context context) {
        this.context = context;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            getMethod = c.getMethod("get", String.class, String.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("HardwareIds")
    private String getDefaultImei(int slotId) {
        if (SimInfo.hasReadPhoneStatePermission(context)) {
            return telephonyManager.getDeviceId(slotId);
        }
        return "";
    }

    /**
     * 从系统属性ril.gsm.imei(逗号分隔)中取出对应卡槽的IMEI
     */
    private String getGsmImei(int slotId) {
        // Example: a property value of "111,222" gives "222" for slot 1; slot 2, or slot 0 of
        // ",222", yields an empty string.
        String GsmImei = getGsmImei();
        if (!TextUtils.isEmpty(GsmImei)) {
            String[] split = GsmImei.split(",");
            if (split.length > slotId) {
                String IMEI = split[slotId];
                if (!TextUtils.isEmpty(IMEI)) {
                    return IMEI;
                }
            }
        }
        return "";
    }

    private String getImei(int slotId) {
        // The property value wins; the telephony service is asked only when the property yields
        // nothing for this slot.
        String imei = getGsmImei(slotId);
        if (TextUtils.isEmpty(imei)) {
            return getDefaultImei(slotId);
        }
        return imei;
    }

    @Override
    public String getIMEI() {
        return getImei(0);
    }

    @Override
    public String getMEID() {
        if (getMethod == null) {
            return "";
        }
        try {
            // The receiver is null because the reflected get method is static; the empty second
            // argument is the default returned when the property is unset.
            Object invoke = getMethod.invoke(null, "ril.cdma.meid", "");
            if (invoke == null) {
                return "";
            }
            return invoke.toString();
        } catch (Exception ignored) {
            return "";
        }
    }

    @Override
    public String getSimIMEI0() {
        return getImei(0);
    }

    @Override
    public String getSimIMEI1() {
        return getImei(1);
    }

    private String getGsmImei() {
        if (getMethod == null) {
            return "";
        }
        try {
            Object invoke = getMethod.invoke(null, "ril.gsm.imei", "");
            if (invoke == null) {
                return "";
            }
            return invoke.toString();
        } catch (Exception ignored) {
            return "";
        }
    }
}
