/*
 * Fetches the OAID from the imported AdvertisingIdClient. It reports the id through onSuccess, or
 * calls onFailed when the info is null, ad tracking is limited, the id is empty, or the call
 * throws.
 */
package com.prisavia.oaid.impl.honor;

import com.prisavia.oaid.OaidProvider;
import com.hihonor.ads.identifier.AdvertisingIdClient;

public class HonorOaidProvider extends OaidProvider {


    @Override
    public void getOaidInternal() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info == null) {
                onFailed(-1, "AdvertisingIdClient.Info is null");
                return;
            }

            String oaid = info.id;
            // The limit flag is checked before the id, so a limited device gets code -2 even when
            // an id is present.
            if (info.isLimit) {
                onFailed(-2, "AdvertisingIdClient.Info is limited");
                return;
            }

            if (oaid == null || oaid.isEmpty()) {
                onFailed(-1, "AdvertisingIdClient.Info.Id is empty");
                return;
            }
            onSuccess(oaid);
        } catch (Exception e) {
            onFailed(-1, e.getMessage());
        }
    }

    @Override
    public String providerName() {
        return "HonorOaidProvider";
    }
}
