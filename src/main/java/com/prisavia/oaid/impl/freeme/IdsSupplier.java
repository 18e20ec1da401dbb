package com.prisavia.oaid.impl.freeme;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the Freeme OS id service (package com.android.creator),
 * as the aidl tool would generate it from
 * <pre>
 *     package com.android.creator;
 *
 *     interface IdsSupplier {
 *         boolean isSupported();
 *         String getUDID(String packageName);
 *         String getOAID();
 *         String getVAID();
 *         String getAAID(String packageName);
 *     }
 * </pre>
 * The descriptor and the transaction codes (the order of the methods above) must match the
 * vendor's service. Only the methods this package calls are written out.
 */
public interface IdsSupplier extends IInterface {

    String getOAID() throws RemoteException;

    final class Stub {
        static final String DESCRIPTOR = "com.android.creator.IdsSupplier";
        static final int TRANSACTION_getOAID = IBinder.FIRST_CALL_TRANSACTION + 2;

        private Stub() {
        }

        /**
         * Returns null for a null binder, the object itself for a binder of this process that
         * implements the interface, and otherwise a proxy that calls the remote service.
         */
        public static IdsSupplier asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IdsSupplier) {
                return (IdsSupplier) iin;
            }
            return new Proxy(obj);
        }

        private static class Proxy implements IdsSupplier {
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
