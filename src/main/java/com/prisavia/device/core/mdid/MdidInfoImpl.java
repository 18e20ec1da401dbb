/*
 * Fetches and caches device advertising identifiers. AAID and VAID requests run an MdidResultTask
 * on the caller's executor. That task initializes the mdid SDK through MdidSdkHelperProxy with a
 * SupportCallbackDispatcher, and the SDK's support callback then reaches dispatchAaidSupport or
 * dispatchVaidSupport, which fill the cache and report. Once a cache holds a non-empty value,
 * later requests answer synchronously on the calling thread without using the executor.
 */
package com.prisavia.device.core.mdid;

import android.content.Context;
import android.text.TextUtils;

import com.prisavia.device.DevicesResultCallback;
import com.prisavia.device.core.PrisaviaDevicesImpl;
import com.prisavia.oaid.PrisaviaOaid;
import com.prisavia.oaid.OaidCallback;

import java.util.concurrent.Executor;

class MdidInfoImpl implements MdidInfo {

    /**
     * Caches start null, and an empty string also counts as missing, so an empty id returned by
     * the supplier triggers a fresh fetch on the next request.
     */
    private String vaidCache;
    private String aaidCache;
    private String oaidCache;

    final Context context;

    public MdidInfoImpl(Context context) {
        this.context = context;
    }

    @Override
    public void getMdidAAID(Executor executor, DevicesResultCallback<String> callback) {
        if (TextUtils.isEmpty(aaidCache)) {
            // Type 1 selects the AAID branch of MdidResultTask.
            executor.execute(new MdidResultTask(this, this.context, callback, 1));
        } else {
            callback.onResult(aaidCache);
        }
    }

    @Override
    public void getMdidOAID(Executor executor, DevicesResultCallback<String> callback) {
        if (TextUtils.isEmpty(oaidCache)) {
            // The OAID comes from PrisaviaOaid, not from the mdid SDK path that serves AAID and VAID.
            executor.execute(
                    () -> PrisaviaOaid.getOaid(this.context, executor, new OaidCallback() {
                        @Override
                        public void onSuccess(String provider, String id) {
                            // Only success fills the cache, so after a failure the next call
                            // retries.
                            oaidCache = id;
                            callback.onResult(id);
                        }

                        @Override
                        public void onFailed(String provider, int code, String message) {
                            callback.onError(new Exception("get oaid failed, provider: " + provider + ", code: " + code + ", msg: " + message));
                        }
                    })
            );
        } else {
            callback.onResult(oaidCache);
        }
    }

    @Override
    public void getMdidVAID(Executor executor, DevicesResultCallback<String> callback) {
        if (TextUtils.isEmpty(vaidCache)) {
            executor.execute(new MdidResultTask(this, this.context, callback, 0));
        } else {
            callback.onResult(vaidCache);
        }
    }

    /**
     * Requests only the VAID from the SDK (oaid false, vaid true, aaid false). An OK or DELAY code
     * leaves reporting to the dispatcher; any other code fails the callback at once. For example,
     * with the SDK classes absent, InitSdk returns -1 and the error reads "init mdid sdk failed,
     * code: -1".
     */
    void runVaidInit(Context context, DevicesResultCallback<String> callback) {
        final MdidSdkHelperProxy instance = MdidSdkHelperProxy.getInstance();
        final int r = instance.InitSdk(context, PrisaviaDevicesImpl.isDebug(), false,
                true, false,
                new SupportCallbackDispatcher(this, callback, 0));
        if (r != MdidSdkHelperProxy.INIT_INFO_RESULT_OK &&
                r != MdidSdkHelperProxy.INIT_INFO_RESULT_DELAY) {
            callback.onError(new Exception("init mdid sdk failed, code: " + r));
        }
    }

    /**
     * Reports an error unless the supplier says the id is supported and not limited. A supplier
     * whose reflection fails reads as unsupported, since isSupported then returns false.
     */
    void dispatchVaidSupport(DevicesResultCallback<String> callback, IdSupplierProxy supplier) {
        if (supplier.isSupported()) {
            if (supplier.isLimited()) {
                callback.onError(new Exception("vaid limited."));
            } else {
                vaidCache = supplier.getVAID();
                callback.onResult(vaidCache);
            }
        } else {
            callback.onError(new Exception("vaid not supported."));
        }
    }

    /**
     * Same flow as runVaidInit but with only the aaid flag set; the dispatcher gets type 1.
     */
    void runAaidInit(Context context, DevicesResultCallback<String> callback) {
        final MdidSdkHelperProxy instance = MdidSdkHelperProxy.getInstance();
        final int r = instance.InitSdk(context, PrisaviaDevicesImpl.isDebug(), false,
                false, true,
                new SupportCallbackDispatcher(this, callback, 1));
        if (r != MdidSdkHelperProxy.INIT_INFO_RESULT_OK &&
                r != MdidSdkHelperProxy.INIT_INFO_RESULT_DELAY) {
            callback.onError(new Exception("init mdid sdk failed, code: " + r));
        }
    }

    void dispatchAaidSupport(DevicesResultCallback<String> callback, IdSupplierProxy supplier) {
        if (supplier.isSupported()) {
            if (supplier.isLimited()) {
                callback.onError(new Exception("aaid limited."));
            } else {
                aaidCache = supplier.getAAID();
                callback.onResult(aaidCache);
            }
        } else {
            callback.onError(new Exception("aaid not supported."));
        }
    }


}
