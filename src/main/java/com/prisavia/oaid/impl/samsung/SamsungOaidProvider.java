/*
 * Fetches the OAID from a Samsung device-ID service. getOaidInternal first confirms that the
 * service package is installed, then getSamsungOaid binds to the service through BindServiseUtil,
 * wraps the binder with IDeviceIdService.Stub.asInterface and calls getOAID. The result arrives
 * later in the binding callback, not during the call to getOaidInternal, and each path ends in
 * exactly one onSuccess or onFailed.
 */
package com.prisavia.oaid.impl.samsung;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import com.prisavia.oaid.OaidProvider;
import com.prisavia.oaid.utils.BindServiseUtil;

public class SamsungOaidProvider extends OaidProvider {
    private void getSamsungOaid() {
        Intent intent = new Intent();

        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        // bind returns at once and one of these callbacks runs later. BindServiseUtil unbinds as
        // soon as onServiceConnected returns, so the binder is only used inside that method.
        BindServiseUtil.bind(context, intent, new BindServiseUtil.BindServiceCallback() {
            @Override
            public void onServiceConnected(IBinder binder) {
                IDeviceIdService deviceIdService = IDeviceIdService.Stub.asInterface(binder);

                if (deviceIdService == null) {
                    onFailed(-1, "IDeviceIdService is null");
                    return;
                }

                try {
                    String oaid = deviceIdService.getOAID();
                    // A null ID and an empty ID both count as failure.
                    if (oaid == null || oaid.isEmpty()) {
                        onFailed(-1, "oaid is empty");
                    } else {
                        onSuccess(oaid);
                    }
                } catch (Exception e) {
                    onFailed(-1, e.getMessage());
                }
            }

            @Override
            public void onBindFailed(Exception e) {
                onFailed(-1, e.getMessage());
            }
        });
    }

    @Override
    public void getOaidInternal() {
        try {
            // getPackageInfo throws when the package is absent; the catch swallows that so control
            // reaches the -4 failure below.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0);
            if (packageInfo != null) {
                getSamsungOaid();
                // This return stops the not-found failure from also firing once binding has
                // started.
                return;
            }
        } catch (Exception e) {
            // ignore
        }
        onFailed(-4, "com.samsung.android.deviceidservice not found");
    }

    @Override
    public String providerName() {
        return "SamsungOaidProvider";
    }
}
