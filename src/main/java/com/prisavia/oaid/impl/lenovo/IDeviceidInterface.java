package com.prisavia.oaid.impl.lenovo;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the Lenovo ZUI device id service (package com.zui.deviceidservice),
 * as the aidl tool would generate it from
 * <pre>
 *     package com.zui.deviceidservice;
 *
 *     interface IDeviceidInterface {
 *         String getOAID();
 *         String getUDID();
 *         boolean isSupport();
 *         String getVAID(String packageName);
 *         String getAAID(String packageName);
 *     }
 * </pre>
 * The descriptor and the transaction codes (the order of the methods above) must match the
 * vendor's service. Only the methods this package calls are written out.
 */
public interface IDeviceidInterface extends IInterface {

    String getOAID() throws RemoteException;

    final class Stub {
        static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
        static final int TRANSACTION_getOAID = IBinder.FIRST_CALL_TRANSACTION + 0;

        private Stub() {
        }

        /**
         * Returns null for a null binder, the object itself for a binder of this process that
         * implements the interface, and otherwise a proxy that calls the remote service.
         */
        public static IDeviceidInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDeviceidInterface) {
                return (IDeviceidInterface) iin;
            }
            return new Proxy(obj);
        }

        private static class Proxy implements IDeviceidInterface {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String getOAID() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getOAID, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
