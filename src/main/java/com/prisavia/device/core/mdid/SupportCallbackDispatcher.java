/*
 * Receives the SDK's support callback for one MdidInfoImpl request and routes it by type. Type 0
 * goes to dispatchVaidSupport and any other value goes to dispatchAaidSupport, passing along the
 * callback given at construction.
 */
package com.prisavia.device.core.mdid;

import com.prisavia.device.DevicesResultCallback;

public final class SupportCallbackDispatcher implements MdidSdkHelperProxy.IIdentifierListener {
    public final int type;
    public final MdidInfoImpl owner;
    public final DevicesResultCallback callback;

    public SupportCallbackDispatcher(MdidInfoImpl owner, DevicesResultCallback callback, int type) {
        this.type = type;
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Unchecked because the raw callback is passed where a String callback is expected.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void onSupport(IdSupplierProxy supplier) {
        switch (this.type) {
            case 0 : {
                this.owner.dispatchVaidSupport(this.callback, supplier);
                break;
            }
            default: {
                this.owner.dispatchAaidSupport(this.callback, supplier);
            }
        }
    }
}
