/*
 * Defines the three events a data-clear job reports back to a client over Binder: the cleared
 * DataClear items, an integer status, and a finish signal. The receiving process subclasses
 * DataClearCallBackStub. Its onTransact unpacks each incoming call by code (1 list, 2 status, 3
 * finished) and invokes the matching method. A sender wraps the receiver's IBinder with
 * asInterface and gets either the local stub itself or a proxy. The proxy packs the arguments into
 * a Parcel and sends the same code, so both sides depend on the descriptor string and the code
 * numbers matching.
 */
package com.ixvilio.fft;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ixvilio.fft.service.DataClear;

import java.util.List;

public interface DataClearCallBack extends IInterface {
    void onDataCleared(List<DataClear> dataClear) throws RemoteException;
    void onResult(int status) throws RemoteException;
    void onFinished() throws RemoteException;

    abstract class DataClearCallBackStub extends Binder implements DataClearCallBack {
        /**
         * Returns the fallback shared by every proxy in this process. The proxy methods turn to it
         * only when the remote side reports that it did not handle a call.
         */
        public static DataClearCallBack getDefaultImpl() {
            return DataClearCallBackProxy.defaultImpl;
        }

        public DataClearCallBackStub() {
            // Registering this object under the descriptor lets queryLocalInterface find it, so
            // callers in the same process get the stub directly instead of a proxy.
            attachInterface(this, "com.ixvilio.fft.IDataClearCallBack");
        }

        public static DataClearCallBack asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.ixvilio.fft.IDataClearCallBack");
            // A binder from another process yields no local interface, so its calls must be
            // marshalled through a new proxy. A same-process stub is returned as is and called
            // directly.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DataClearCallBack)) {
                return new DataClearCallBackProxy(iBinder);
            }
            return (DataClearCallBack) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (!(i == 1)) {
                if (!(i == 2)) {
                    // This test is true whenever the code is not 3; only code 3 skips it and
                    // reaches onFinished below.
                    if ((i == 3 ? (char) 1 : (char) 0) == 0) {
                        // 1598968902 equals IBinder.INTERFACE_TRANSACTION, the request for this
                        // binder's descriptor, which is answered without an interface check.
                        if (i != 1598968902) {
                            return super.onTransact(i, parcel, parcel2, i2);
                        }
                        parcel2.writeString("com.ixvilio.fft.IDataClearCallBack");
                        return true;
                    }
                    parcel.enforceInterface("com.ixvilio.fft.IDataClearCallBack");
                    onFinished();
                    parcel2.writeNoException();
                    return true;
                }
                parcel.enforceInterface("com.ixvilio.fft.IDataClearCallBack");
                onResult(parcel.readInt());
                parcel2.writeNoException();
                return true;
            }
            parcel.enforceInterface("com.ixvilio.fft.IDataClearCallBack");
            // Rebuilds the list written by writeTypedList on the proxy side, creating each element
            // through DataClear.CREATOR. A list sent as null arrives as null, so onDataCleared can
            // receive null as well as an empty list.
            onDataCleared(parcel.createTypedArrayList(DataClear.CREATOR));
            parcel2.writeNoException();
            return true;
        }

        private static class DataClearCallBackProxy implements DataClearCallBack {
            public static DataClearCallBack defaultImpl;
            private IBinder remote;

            DataClearCallBackProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onDataCleared(List<DataClear> dataClear) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.ixvilio.fft.IDataClearCallBack");
                    obtain.writeTypedList(dataClear);
                    // Flags 0 makes the call synchronous, so the caller blocks until the
                    // receiver's onTransact returns. transact returns false when the receiver does
                    // not handle code 1. Only then, and only with a fallback set, does the call go
                    // to the fallback instead of reading the reply's exception header.
                    if (this.remote.transact(1, obtain, obtain2, 0) || DataClearCallBackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        DataClearCallBackStub.getDefaultImpl().onDataCleared(dataClear);
                    }
                } finally {
                    // Both pooled parcels are returned in finally, even when transact or
                    // readException throws, and neither may be touched afterwards.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onResult(int status) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.ixvilio.fft.IDataClearCallBack");
                    obtain.writeInt(status);
                    if (this.remote.transact(2, obtain, obtain2, 0) || DataClearCallBackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        DataClearCallBackStub.getDefaultImpl().onResult(status);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onFinished() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.ixvilio.fft.IDataClearCallBack");
                    // Only the interface token is written, so the receiver reads nothing past
                    // enforceInterface for code 3.
                    if (this.remote.transact(3, obtain, obtain2, 0) || DataClearCallBackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        DataClearCallBackStub.getDefaultImpl().onFinished();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
