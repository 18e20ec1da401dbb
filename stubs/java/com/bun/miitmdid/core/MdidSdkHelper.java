// Stand-in for com.bun.miitmdid.core.MdidSdkHelper of the MSA (CAICT) OAID SDK. MSA hands that SDK out
// as an AAR with native libraries from its own site; Maven Central does not serve it. This file has
// only the members the project calls and answers as a device without the MSA identifier service:
// a certificate is taken as given, InitSdk reports INIT_ERROR_DEVICE_NOSUPPORT without calling the
// listener, a permission request is denied, and no identifier is ever produced.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;

import java.util.Collections;

public class MdidSdkHelper {

    /**
     * No vendor SDK is present, so there is no SDK version to report.
     */
    public static final int SDK_VERSION_CODE = 0;

    /**
     * The SDK's result code for a device that has no identifier service.
     */
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String cert) {
        return cert != null && !cert.isEmpty();
    }

    public static int InitSdk(Context context, boolean isDebug, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }

    public static void requestOAIDPermission(Context context, IPermissionCallbackListener listener) {
        listener.onDenied(Collections.emptyList());
    }
}
