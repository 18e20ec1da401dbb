package com.prisavia.oaid.impl.coolpad;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the Coolpad device id service (package com.coolpad.deviceidsupport),
 * as the aidl tool would generate it from
 * <pre>
 *     package com.coolpad.deviceidsupport;
 *
 *     interface IDeviceIdManager {
 *         String getUDID(String packageName);
 *         String getOAID(String packageName);
 *         String getVAID(String packageName);
 *         String getAAID(String packageName);
 *         String getIMEI(String packageName);
 *         boolean isCoolOs();
 *         String getCoolOsVersion();
 *     }
 * </pre>
 * The descriptor and the transaction codes (the order of the methods above) must match the
 * vendor's service. Only the methods this package calls are written out.
 */
public interface IDeviceIdManager extends IInterface {

    String getOAID(String packageName) throws RemoteException;

    final class Stub {
        static final String DESCRIPTOR = "com.coolpad.deviceidsupport.IDeviceIdManager";
        static final int TRANSACTION_getOAID = IBinder.FIRST_CALL_TRANSACTION + 1;

        private Stub() {
        }

        /**
         * Returns null for a null binder, the object itself for a binder of this process that
         * implements the interface, and otherwise a proxy that calls the remote service.
         */
        public static IDeviceIdManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDeviceIdManager) {
                return (IDeviceIdManager) iin;
            }
            return new Proxy(obj);
        }

        private static class Proxy implements IDeviceIdManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String getOAID(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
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
