// Stand-in for com.bun.miitmdid.interfaces.IdSupplier of the MSA (CAICT) OAID SDK, which Maven
// Central does not serve (MSA hands it out as an AAR). Only the members the project calls; the
// MdidSdkHelper stand-in never hands out a supplier, as on a device without the MSA service.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {

    boolean isSupported();

    boolean isLimited();

    boolean isSupportRequestOAIDPermission();

    String getOAID();

    String getVAID();

    String getAAID();
}
