/*
 * Fetches the OAID from the device's device-ID service. getOaidInternal first checks that the
 * service package is installed, then getLenovoOaid binds to its service by explicit component and
 * reads the value through the IDeviceidInterface binder. Results go to the inherited onSuccess or
 * onFailed: -4 for a missing package or a null interface, -1 for an empty value, a bind failure or
 * an exception.
 */
package com.prisavia.oaid.impl.lenovo;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import com.prisavia.oaid.OaidProvider;
import com.prisavia.oaid.utils.BindServiseUtil;

public class LenovoOaidProvider extends OaidProvider {

    private void getLenovoOaid() {
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice",
                "com.zui.deviceidservice.DeviceidService");

        // The outcome is reported only inside this callback, since getLenovoOaid itself returns
        // nothing.
        BindServiseUtil.bind(context, intent, new BindServiseUtil.BindServiceCallback() {
            @Override
            public void onServiceConnected(IBinder service) {
                IDeviceidInterface iDeviceidInterface = IDeviceidInterface.Stub.asInterface(service);
                if (iDeviceidInterface == null) {
                    onFailed(-4, "IDeviceidInterface is null");
                    return;
                }

                try {
                    // A call across the binder; any exception it throws is caught below and
                    // reported as -1 with its message.
                    String oaid = iDeviceidInterface.getOAID();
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
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    "com.zui.deviceidservice", 0);
            if (packageInfo != null) {
                getLenovoOaid();
                return;
            }
        } catch (Exception e) {
        }
        // Reached when getPackageInfo throws, as it does with NameNotFoundException for an absent
        // package, or when it returns null.
        onFailed(-4, "com.zui.deviceidservice not found");
    }

    @Override
    public String providerName() {
        return "LenovoOaidProvider";
    }
}
