package com.prisavia.oaid.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

/**
 * Tells device makers and their ROMs apart, from Build.MANUFACTURER / Build.BRAND and from the
 * version properties each ROM sets. Values are read on every call, nothing is cached.
 */
public class RomUtil {

    private RomUtil() {
    }

    // 华为系

    public static boolean isHuawei() {
        return isMaker("huawei");
    }

    public static boolean isEmui() {
        return hasProp("ro.build.version.emui");
    }

    // 荣耀系

    public static boolean isHonor() {
        return isMaker("honor");
    }

    public static boolean isMagicOS() {
        return hasProp("ro.build.version.magic");
    }

    // Oppo 系

    public static boolean isOppo() {
        return isMaker("oppo");
    }

    public static boolean isOnePlus() {
        return isMaker("oneplus");
    }

    public static boolean isRealme() {
        return isMaker("realme");
    }

    public static boolean isColorOS() {
        return hasProp("ro.build.version.opporom") || hasProp("ro.build.version.oplusrom");
    }

    // Vivo 系

    public static boolean isVivo() {
        return isMaker("vivo");
    }

    public static boolean isIQOO() {
        return isMaker("iqoo");
    }

    /**
     * FuntouchOS and its successor OriginOS both set ro.vivo.os.version.
     */
    public static boolean isFuntouchOS() {
        return hasProp("ro.vivo.os.version");
    }

    // 小米系

    public static boolean isXiaomi() {
        return isMaker("xiaomi") || isMaker("redmi");
    }

    public static boolean isMiui() {
        return hasProp("ro.miui.ui.version.name");
    }

    public static boolean isBlackShark() {
        return isMaker("blackshark");
    }

    public static boolean isHyperOs() {
        return hasProp("ro.mi.os.version.name");
    }

    // 其他厂商

    public static boolean isSamsung() {
        return isMaker("samsung");
    }

    public static boolean isMeizu() {
        return isMaker("meizu") || (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme"));
    }

    /**
     * ZUK devices run Lenovo's ZUI and its device id service.
     */
    public static boolean isLenovo() {
        return isMaker("lenovo") || isMaker("zuk");
    }

    public static boolean isNubia() {
        return isMaker("nubia");
    }

    public static boolean isASUS() {
        return isMaker("asus");
    }

    public static boolean isFreeme() {
        return hasProp("ro.build.freeme.label");
    }

    /**
     * Besides the maker name, a device that ships Coolpad's device id service counts as Coolpad.
     */
    public static boolean isCoolpad(Context context) {
        if (isMaker("coolpad")) {
            return true;
        }
        try {
            return context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Coosea devices are built by PRIZE, which names itself in ro.odm.manufacturer.
     */
    public static boolean isCoosea() {
        return isMaker("coosea") || "prize".equalsIgnoreCase(SystemPropsUtil.get("ro.odm.manufacturer", ""));
    }

    public static boolean is360OS() {
        return isMaker("360") || isMaker("qiku")
                || SystemPropsUtil.get("ro.build.uiversion", "").toUpperCase().contains("360UI");
    }

    /**
     * True when Build.MANUFACTURER or Build.BRAND equals the name, ignoring case.
     */
    private static boolean isMaker(String name) {
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }

    private static boolean hasProp(String key) {
        return !TextUtils.isEmpty(SystemPropsUtil.get(key, ""));
    }
}
