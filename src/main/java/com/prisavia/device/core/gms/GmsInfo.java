/*
 * Fetches the Google advertising ID on a caller-supplied executor through AdvertisingIdClientProxy
 * and caches the first non-empty value in the instance. Later calls reuse the cache and skip the
 * lookup. A null or empty value doesn't count as cached, so the next call tries again.
 */
package com.prisavia.device.core.gms;

import android.content.Context;

import com.prisavia.device.DevicesResultCallback;

import java.util.concurrent.Executor;

public interface GmsInfo {

    static GmsInfo create(Context context) {

        return new GmsInfo() {
            private String aaid;

            @Override
            public void getGoogleAAID(Executor executor, DevicesResultCallback<String> callback) {
                executor.execute(() -> {
                    if (aaid == null || aaid.isEmpty()) {
                        try {
                            AdvertisingIdClientProxy advertisingIdClientProxy =
                                    new AdvertisingIdClientProxy();
                            AdvertisingIdClientProxy.Info info =
                                    advertisingIdClientProxy.getAdvertisingIdInfo(context);
                            if (info == null) {
                                throw new Exception("advertisingIdInfo is null.");
                            }
                            String aaid = info.getId();
                            // Inside the lambda, this is the anonymous GmsInfo instance, so the
                            // local value lands in the shared cache field. A null ID is stored and
                            // then passed to onResult.
                            this.aaid = aaid;
                        } catch (Exception e) {
                            // onResult below does not run after onError.
                            callback.onError(e);
                            return;
                        }
                    }
                    // 只返回第一次获取的参数
                    callback.onResult(this.aaid);
                });
            }
        };
    }

    void getGoogleAAID(Executor executor, DevicesResultCallback<String> callback);
}
