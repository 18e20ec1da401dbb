/*
 * Reads the OAID from the Asus SupplementaryDID service: it confirms the package is installed,
 * binds to the service through BindServiseUtil, checks isSupport and fetches the identifier over
 * AIDL. Every outcome goes to OaidProvider.onSuccess or onFailed, and onFailed reschedules
 * getOaidInternal until the retry limit before the caller hears of the failure.
 */
package com.prisavia.oaid.impl.asus;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import com.prisavia.oaid.PrisaviaOaid;
import com.prisavia.oaid.OaidProvider;
import com.prisavia.oaid.utils.BindServiseUtil;

/**
 * Asus设备OAID获取
 */
public class AsusOaidProvider extends OaidProvider {
    /**
     * 华硕补充标识服务的包名
     */
    private static final String SUPPLEMENTARY_DID_PACKAGE_NAME = "com.asus.msa.SupplementaryDID";
    /**
     * Fully qualified service class, the package name with ".SupplementaryDIDService" appended,
     * used as the class part of the component below.
     */
    private static final String SUPPLEMENTARY_DID_SERVICE_PACKAGE_NAME = SUPPLEMENTARY_DID_PACKAGE_NAME + ".SupplementaryDIDService";
    private static final String SUPPLEMENTARY_DID_ACTION = "com.asus.msa.action.ACCESS_DID";

    /**
     * 获取华硕补充标识的方法
     */
    private void getAsusOaid() {
        Intent intent = new Intent(SUPPLEMENTARY_DID_ACTION);
        // Setting the component makes the intent explicit, which Android requires when binding to
        // a service.
        intent.setComponent(new ComponentName(SUPPLEMENTARY_DID_PACKAGE_NAME, SUPPLEMENTARY_DID_SERVICE_PACKAGE_NAME));

        BindServiseUtil.bind(context, intent, new BindServiseUtil.BindServiceCallback() {
            @Override
            public void onBindFailed(Exception e) {
                AsusOaidProvider.this.onFailed(PrisaviaOaid.FAILED, e.getMessage());
            }

            @Override
            public void onServiceConnected(IBinder iBinder) {
                IDidAidlInterface idai = IDidAidlInterface.Stub.asInterface(iBinder);
                if (idai == null) {
                    AsusOaidProvider.this.onFailed(PrisaviaOaid.UNSUPPORT, "IDidAidlInterface is null");
                    return;
                }
                try {
                    // Remote calls can throw, for instance RemoteException; the catch below turns
                    // that into a FAILED result, which is then retried.
                    if (!idai.isSupport()) {
                        AsusOaidProvider.this.onFailed(PrisaviaOaid.UNSUPPORT, "IDidAidlInterface#isSupport return false");
                        return;
                    }
                    String oaid = idai.getOAID();
                    // Only null and empty values are caught here; all-zero values are rejected
                    // later by PrisaviaOaidTask.
                    if (oaid == null || oaid.isEmpty()) {
                        AsusOaidProvider.this.onFailed(PrisaviaOaid.FAILED, "oaid is empty");
                        return;
                    }
                    AsusOaidProvider.this.onSuccess(oaid);
                } catch (Exception e) {
                    AsusOaidProvider.this.onFailed(PrisaviaOaid.FAILED, e.getMessage());
                }
            }
        });
    }

    @Override
    public void getOaidInternal() {
        try {
            // A missing package makes getPackageInfo throw NameNotFoundException, which is
            // swallowed so control reaches the UNSUPPORT report.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(SUPPLEMENTARY_DID_PACKAGE_NAME, 0);

            if (packageInfo != null) {
                getAsusOaid();
                return;
            }

        } catch (Exception e) {
            // ignore
        }

        // onFailed retries regardless of code, so with the defaults a missing package is checked
        // four times, at least 1000 ms apart, before the task is told.
        onFailed(PrisaviaOaid.UNSUPPORT, "SupplementaryDID not found");
    }


    @Override
    public String providerName() {
        return "AsusOaidProvider";
    }
}
