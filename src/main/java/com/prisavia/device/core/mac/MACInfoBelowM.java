/*
 * Reads the device MAC address from the Wi-Fi connection info of the system WifiManager, which is
 * looked up through the application context of the context given at construction.
 */
package com.prisavia.device.core.mac;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

class MACInfoBelowM implements MACInfo {

    private final Context context;

    public MACInfoBelowM(Context context) {
        this.context = context;
    }

    /**
     * HardwareIds lint is suppressed because getMacAddress reads a hardware identifier.
     */
    @SuppressLint("HardwareIds")
    @Override
    public String getMac() {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }
}
