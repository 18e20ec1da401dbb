package com.prisavia.oaid.impl.oppo;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the OPPO / OnePlus / realme open id services, as the aidl tool would generate it
 * from
 * <pre>
 *     package com.heytap.openid;
 *
 *     interface IOpenID {
 *         String getSerID(String pkgName, String sign, String type);
 *     }
 * </pre>
 * The newer service in com.coloros.mcs has the same method under the descriptor
 * com.oplus.stdid.IStdID, so the proxy writes the descriptor that the bound service reports.
 */
public interface IOpenID extends IInterface {

    String getSerID(String pkgName, String sign, String type) throws RemoteException;

    final class Stub {
        static final String DESCRIPTOR = "com.heytap.openid.IOpenID";
        static final String STDID_DESCRIPTOR = "com.oplus.stdid.IStdID";
        static final int TRANSACTION_getSerID = IBinder.FIRST_CALL_TRANSACTION + 0;

        private Stub() {
        }

        /**
         * Returns null for a null binder, the object itself for a binder of this process that
         * implements the interface, and otherwise a proxy that calls the remote service.
         */
        public static IOpenID asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IOpenID) {
                return (IOpenID) iin;
            }
            return new Proxy(obj);
        }

        private static class Proxy implements IOpenID {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String getSerID(String pkgName, String sign, String type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    String descriptor = STDID_DESCRIPTOR.equals(mRemote.getInterfaceDescriptor())
                            ? STDID_DESCRIPTOR : DESCRIPTOR;
                    data.writeInterfaceToken(descriptor);
                    data.writeString(pkgName);
                    data.writeString(sign);
                    data.writeString(type);
                    mRemote.transact(TRANSACTION_getSerID, data, reply, 0);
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
