package com.prisavia.device.core.ssid;

import android.content.Context;

/**
 * Reads the SSID again on every call, so it follows the current Wi-Fi connection.
 */
class WifiSsidInfo implements SSIDInfo {

    private final Context context;

    WifiSsidInfo(Context context) {
        this.context = context;
    }

    @Override
    public String getSSID() {
        return SSIDInfo.fetchSsid(context);
    }
}
