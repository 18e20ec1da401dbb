package com.prisavia.device.core.sim;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 * IMEI and MEID of the device. Each implementation covers one range of SDK levels, since the
 * telephony calls and their permissions changed at M, O and Q.
 */
public interface SimInfo {

    /**
     * Picks the implementation for the running SDK level.
     */
    static SimInfo createSimInfo(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new SimInfoBelowM(context);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return new SimInfoBelowO(context);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return new SimInfoBelowQ(context);
        }
        return new SimInfoAboveQ(context);
    }

    /**
     * Checks READ_PHONE_STATE for this process's own pid and uid.
     */
    static boolean hasReadPhoneStatePermission(Context context) {
        return context.checkPermission(Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    String getIMEI();

    String getMEID();

    String getSimIMEI0();

    String getSimIMEI1();
}
