/*
 * Exposes one shared instance, created lazily when getInstance first touches the nested Holder
 * class, and declares a success and failure callback interface.
 */
package com.prisavia.oaid.impl.msa;

import android.content.Context;

public class MsaCertHelper {

    public interface CertInitCallback {
        void onSuccess();
        void onFailed();
    }

    public static MsaCertHelper getInstance() {
        return Holder.INSTANCE;
    }

    private MsaCertHelper() {}

    public void initCert(Context context) {
    }


    public static class Holder {
        private static final MsaCertHelper INSTANCE = new MsaCertHelper();

        private Holder() {}
    }

}
