/*
 * Declares asynchronous reads of the AAID, OAID and VAID, each delivering its value or an error to
 * the callback; create builds MdidInfoImpl.
 */
package com.prisavia.device.core.mdid;

import android.content.Context;

import com.prisavia.device.DevicesResultCallback;

import java.util.concurrent.Executor;

public interface MdidInfo {

    void getMdidAAID(Executor executor, DevicesResultCallback<String> callback);

    void getMdidOAID(Executor executor, DevicesResultCallback<String> callback);

    void getMdidVAID(Executor executor, DevicesResultCallback<String> callback);

    static MdidInfo create(Context context) {
        return new MdidInfoImpl(context);
    }

}
