/*
 * Fetches an OAID on Qiku devices through one of two routes and reports it with onSuccess or
 * onFailed. When the com.qiku.id package is installed, the code binds to its service and calls
 * getOAID through the IOAIDInterface stub. Otherwise it obtains the "qikuid" system binder through
 * reflection on ServiceManager and sends it a raw transaction. Failures report code -4 when no
 * service is available and -1 for errors or an empty id.
 */
package com.prisavia.oaid.impl.qiku;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.prisavia.oaid.OaidProvider;
import com.prisavia.oaid.utils.BindServiseUtil;

import java.lang.reflect.Method;

public class QikuOaidProvider extends OaidProvider {
    /**
     * This is the transaction code sent to the "qikuid" binder. It is public and non-final, so
     * other code can change it before a call.
     */
    public static int CODE_GET_OAID = 4;

    @SuppressLint("PrivateApi")
    private void getQikuOaidFromBinder() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            Class serviceClz = Class.forName("android.os.ServiceManager");
            Method serviceManager = serviceClz.getDeclaredMethod("getService", new Class<?>[]{String.class});
            // A static method is invoked reflectively, so the receiver is null, and null comes
            // back when no such service is registered.
            IBinder iBinder = (IBinder) serviceManager.invoke((Object) null, new Object[]{"qikuid"});
            if (iBinder == null) {
                onFailed(-4, "qikuid service is null");
                return;
            }
            // Flags 0 make this a synchronous call, and the request parcel is sent empty.
            iBinder.transact(CODE_GET_OAID, data, reply, 0);
            String oaid = reply.readString();
            if (oaid == null || oaid.isEmpty()) {
                onFailed(-1, "oaid is empty");
                return;
            }
            onSuccess(oaid);
        } catch (Exception e) {
            onFailed(-1, e.getMessage());
        } finally {
            // The finally block frees both parcels on every path, including the early returns.
            data.recycle();
            reply.recycle();
        }
    }


    private void getQikuOaidFromService() {
        Intent intent = new Intent("qiku.service.action.id");
        intent.setPackage("com.qiku.id");
        BindServiseUtil.bind(context, intent, new BindServiseUtil.BindServiceCallback() {
            @Override
            public void onServiceConnected(IBinder service) {
                IOAIDInterface idsSupplier = IOAIDInterface.Stub.asInterface(service);
                if (idsSupplier == null) {
                    onFailed(-4, "IdsSupplier is null");
                    return;
                }
                try {
                    String id = idsSupplier.getOAID();
                    if (id == null || id.isEmpty()) {
                        onFailed(-1, "oaid is empty");
                        return;
                    }
                    onSuccess(id);
                } catch (Exception e) {
                    onFailed(-1, e.getMessage());
                }
            }

            @Override
            public void onBindFailed(Exception e) {
                onFailed(-1, e.getMessage());
            }
        });
    }

    @Override
    public String providerName() {
        return "QikuOaidProvider";
    }

    @Override
    public void getOaidInternal() {
        try {
            // A missing package throws here, and the code falls through to the binder route
            // instead of failing.
            if (context.getPackageManager().getPackageInfo("com.qiku.id", 0) != null) {
                getQikuOaidFromService();
                return;
            }
        } catch (Exception ignore) {
        }
        getQikuOaidFromBinder();
    }
}
