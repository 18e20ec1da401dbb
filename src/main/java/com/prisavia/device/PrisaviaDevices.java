/*
 * Combines the device, network, SIM, location, identifier, app and web info interfaces into one
 * type, with static entry points that hand off to PrisaviaDevicesImpl. Calls must come in order:
 * init stores the app key, server URL and debug flag, and only after that does get build and
 * return the shared instance.
 */
package com.prisavia.device;

import android.content.Context;

import com.prisavia.device.core.PrisaviaDevicesImpl;
import com.prisavia.device.core.app.AppInfo;
import com.prisavia.device.core.gms.GmsInfo;
import com.prisavia.device.core.hardware.HardwareInfo;
import com.prisavia.device.core.ip.LocalIpInfo;
import com.prisavia.device.core.location.LocationInfo;
import com.prisavia.device.core.mac.MACInfo;
import com.prisavia.device.core.mdid.MdidInfo;
import com.prisavia.device.core.sim.SimInfo;
import com.prisavia.device.core.ssid.SSIDInfo;
import com.prisavia.device.core.web.WebInfo;

public interface PrisaviaDevices extends
        LocalIpInfo,
        MACInfo,
        SSIDInfo,
        SimInfo,
        HardwareInfo,
        LocationInfo,
        MdidInfo,
        GmsInfo,
        AppInfo,
        WebInfo {
    /**
     * Returns null, after a logged warning, if init has not run yet; otherwise the first context
     * passed here builds the shared instance and contexts passed later are ignored.
     */
    static PrisaviaDevices get(Context context) {
        return PrisaviaDevicesImpl.getInstance(context);
    }

    /**
     * Can be called again to replace the stored values, but an instance that already exists is not
     * rebuilt.
     */
    static void init(String appKey, String serverUrl, boolean debugMode) {
        PrisaviaDevicesImpl.init(appKey, serverUrl, debugMode);
    }
}
