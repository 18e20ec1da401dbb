/*
 * Declares a MAC address source; create returns a new MACInfoAboveM.
 */
package com.prisavia.device.core.mac;

import android.content.Context;

public interface MACInfo {

    String getMac();

    static MACInfo create(Context context) {
        return new MACInfoAboveM();
    }
}
