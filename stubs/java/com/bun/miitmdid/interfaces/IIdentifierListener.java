// Stand-in for com.bun.miitmdid.interfaces.IIdentifierListener of the MSA (CAICT) OAID SDK, which
// Maven Central does not serve (MSA hands it out as an AAR). Only the member the project uses.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {

    void onSupport(IdSupplier idSupplier);
}
