/*
 * Exposes the connected Wi-Fi network's SSID, either through an instance made by create() or
 * through the static fetchSsid(), which reads it directly from the Wi-Fi service.
 */
package com.prisavia.device.core.ssid;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public interface SSIDInfo {

    static SSIDInfo create(Context context) {
        return new WifiSsidInfo(context);
    }

    /**
     * return the SSID of the currently connected WiFi
     */
    static String fetchSsid(Context context) {
        return readSsid(context);
    }


    String getSSID();


    private static String readSsid(Context context) {
        // Any failure during the lookup, such as a null service or connection info, yields an
        // empty string instead of an exception.
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            return wifiInfo.getSSID();
        } catch (Exception e) {
            return "";
        }
    }
}
