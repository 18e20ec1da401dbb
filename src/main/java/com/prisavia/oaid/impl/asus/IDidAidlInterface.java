package com.prisavia.oaid.impl.asus;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the Asus SupplementaryDID service (package com.asus.msa.SupplementaryDID),
 * as the aidl tool would generate it from
 * <pre>
 *     package com.asus.msa.SupplementaryDID;
 *
 *     interface IDidAidlInterface {
 *         boolean isSupport();
 *         String getUDID();
 *         String getOAID();
 *         String getVAID();
 *         String getAAID();
 *     }
 * </pre>
 * The descriptor and the transaction codes (the order of the methods above) must match the
 * vendor's service. Only the methods this package calls are written out.
 */
public interface IDidAidlInterface extends IInterface {

    boolean isSupport() throws RemoteException;

    String getOAID() throws RemoteException;

    final class Stub {
        static final String DESCRIPTOR = "com.asus.msa.SupplementaryDID.IDidAidlInterface";
        static final int TRANSACTION_isSupport = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getOAID = IBinder.FIRST_CALL_TRANSACTION + 2;

        private Stub() {
        }

        /**
         * Returns null for a null binder, the object itself for a binder of this process that
         * implements the interface, and otherwise a proxy that calls the remote service.
         */
        public static IDidAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDidAidlInterface) {
                return (IDidAidlInterface) iin;
            }
            return new Proxy(obj);
        }

        private static class Proxy implements IDidAidlInterface {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean isSupport() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isSupport, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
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
