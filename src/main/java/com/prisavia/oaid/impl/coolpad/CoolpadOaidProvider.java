/*
 * Fetches the OAID on Coolpad devices from a system service reached over Binder. getOaidInternal
 * checks that the device-ID support package is installed, then getCoolpadOaid binds to its service
 * and queries the ID through IDeviceIdManager once connected. Outcomes are reported through
 * onSuccess or onFailed, with -1 for an empty ID and -4 otherwise.
 */
package com.prisavia.oaid.impl.coolpad;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import com.prisavia.oaid.OaidProvider;
import com.prisavia.oaid.utils.BindServiseUtil;

public class CoolpadOaidProvider extends OaidProvider {

    @Override
    public String providerName() {
        return "CoolpadProvider";
    }

    /**
     * The result arrives asynchronously through the bind callback, not as a return value.
     */
    private void getCoolpadOaid() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService"));

        BindServiseUtil.bind(context, intent, new BindServiseUtil.BindServiceCallback() {
            @Override
            public void onServiceConnected(IBinder iBinder) {
                IDeviceIdManager deviceIdManager = IDeviceIdManager.Stub.asInterface(iBinder);
                if (deviceIdManager == null) {
                    onFailed(-4, "IDeviceIdManager is null");
                    return;
                }
                try {
                    // The caller's own package name is passed to the service.
                    String oaid = deviceIdManager.getOAID(context.getPackageName());
                    if (oaid == null || oaid.isEmpty()) {
                        onFailed(-1, "oaid is empty");
                        return;
                    }
                    onSuccess(oaid);
                } catch (Exception e) {
                    onFailed(-4, e.getMessage());
                }

            }

            @Override
            public void onBindFailed(Exception e) {
                onFailed(-4, e.getMessage());
            }
        });

    }

    @Override
    public void getOaidInternal() {
        try {
            // getPackageInfo throws when the package is absent; the catch swallows that so control
            // reaches the not-found failure below.
            PackageInfo info = context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
            if (info != null) {
                getCoolpadOaid();
                // Returning here keeps the not-found failure from also firing after binding
                // starts.
                return;
            }
        } catch (Exception e) {
            //ignore
        }
        onFailed(-4, "com.coolpad.deviceidsupport not found");
    }

}
