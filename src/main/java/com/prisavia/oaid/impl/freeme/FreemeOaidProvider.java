/*
 * Obtains the OAID from a bound service. It first confirms that the com.android.creator package is
 * installed. It then binds an intent with action android.service.action.msa to that package and
 * reads the identifier through the IdsSupplier interface of the returned binder. The result
 * arrives later in the bind callback, where each path reports exactly one onSuccess or onFailed.
 */
package com.prisavia.oaid.impl.freeme;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import com.prisavia.oaid.OaidProvider;
import com.prisavia.oaid.utils.BindServiseUtil;

public class FreemeOaidProvider extends OaidProvider {

    private void getFreemeOaid() {
        final Intent intent = new Intent("android.service.action.msa");
        intent.setPackage("com.android.creator");

        BindServiseUtil.bind(context, intent, new BindServiseUtil.BindServiceCallback() {
            @Override
            public void onServiceConnected(IBinder iBinder) {
                try {
                    // asInterface wraps the raw binder as an IdsSupplier, and getOAID below is a
                    // call across that binder, so an exception it throws lands in the catch with
                    // code -4.
                    final IdsSupplier supplier = IdsSupplier.Stub.asInterface(iBinder);
                    if (supplier == null) {
                        FreemeOaidProvider.this.onFailed(-4, "IdsSupplier is null");
                        return;
                    }
                    final String oaid = supplier.getOAID();
                    if (oaid == null || oaid.isEmpty()) {
                        FreemeOaidProvider.this.onFailed(-1, "oaid is empty");
                        return;
                    }
                    FreemeOaidProvider.this.onSuccess(oaid);
                } catch (Exception e) {
                    FreemeOaidProvider.this.onFailed(-4, e.getMessage());
                }
            }

            @Override
            public void onBindFailed(Exception e) {
                // A bind that cannot be made is reported with code -1, unlike the missing-package
                // and null-supplier cases, which use -4.
                FreemeOaidProvider.this.onFailed(-1, e.getMessage());
            }
        });
    }

    @Override
    public void getOaidInternal() {
        // getPackageInfo throws when the package is absent, and the empty catch lets that case
        // fall through to the single failure report below.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.android.creator", 0);
            if (packageInfo != null) {
                getFreemeOaid();
                return;
            }
        } catch (Exception e) {
        }
        onFailed(-4, "com.android.creator not found");
    }

    @Override
    public String providerName() {
        return "FreemeOaidProvider";
    }

}
