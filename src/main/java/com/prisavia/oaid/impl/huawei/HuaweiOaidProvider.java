/*
 * Fetches the OAID from the imported AdvertisingIdClient after first asking whether an advertising
 * id is available. Each failed step makes one onFailed call and returns early. Only a non-null,
 * unlimited, non-empty id reaches onSuccess.
 */
package com.prisavia.oaid.impl.huawei;

import com.prisavia.oaid.OaidProvider;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;

public class HuaweiOaidProvider extends OaidProvider {

    private static final String TAG = "HuaweiOaidProvider";

    @Override
    public void getOaidInternal() {
        try {
            // 判断是否支持去获取OAID
            boolean advertisingAvailable = AdvertisingIdClient.isAdvertisingIdAvailable(context);
            // Unavailability gives code -4 before any info is requested, while the later failures
            // use -1 or -2.
            if (!advertisingAvailable) {
                onFailed(-4, "AdvertisingId not available");
                return;
            }

            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info == null) {
                onFailed(-1, "AdvertisingIdClient.Info is null");
                return;
            }
            String oaid = info.getId();

            if (info.isLimitAdTrackingEnabled()) {
                onFailed(-2, "AdvertisingIdClient.Info is limited");
                return;
            }
            if (oaid == null || oaid.isEmpty()) {
                onFailed(-1, "AdvertisingIdClient.Info.Id is empty");
                return;
            }

            onSuccess(oaid);
        } catch (Exception e) {
            // Exceptions from either client call, including the availability check, are reported
            // with code -1 and the exception message.
            onFailed(-1, e.getMessage());
        }
    }

    @Override
    public String providerName() {
        return TAG;
    }
}
