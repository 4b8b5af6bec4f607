/*
 * Lets a client register and unregister a DataClearCallBack with a service across processes. The
 * client obtains the service through asInterface and calls the proxy, which sends the callback's
 * binder with the code for the action. The service's stub reads the binder back, wraps it with
 * DataClearCallBackStub.asInterface and hands it to the abstract registerCallback or
 * unRegisterCallback that the service implements. Through the callback it receives, the service
 * can then invoke the client's DataClearCallBack methods.
 */
package com.ixvilio.fft;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of data clearing: clients hand in a DataClearCallBack binder to start or stop
 * receiving events. Codes are 1 register and 2 unregister, under the descriptor
 * "com.ixvilio.fft.IDataClearInterFace". Both ends must share that spelling exactly.
 */
public interface DataClearInterface extends IInterface {
    void registerCallback(DataClearCallBack dataClearCallBack) throws RemoteException;
    void unRegisterCallback(DataClearCallBack dataClearCallBack) throws RemoteException;

    public static abstract class DataClearInterfaceStub extends Binder implements DataClearInterface {
        private static final String DESCRIPTOR = "com.ixvilio.fft.IDataClearInterFace";
        static final int TRANSACTION_registerCallback = 1;
        static final int TRANSACTION_unRegisterCallback = 2;

        public DataClearInterfaceStub() {
            this.attachInterface(this, "com.ixvilio.fft.IDataClearInterFace");
        }

        public static DataClearInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.ixvilio.fft.IDataClearInterFace");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DataClearInterface)) {
                return new DataClearInterfaceProxy(iBinder);
            } else {
                return (DataClearInterface)queryLocalInterface;
            }
        }

        public static DataClearInterface getDefaultImpl() {
            return DataClearInterfaceProxy.defaultImpl;
        }

        /**
         * Fills the process-wide fallback once. The first non-null argument is stored and returns
         * true, and a null argument stores nothing and returns false. Any call after a value is
         * stored throws IllegalStateException, even with null.
         */
        public static boolean setDefaultImpl(DataClearInterface dataClearInterface) {
            if (DataClearInterfaceProxy.defaultImpl == null) {
                if (dataClearInterface != null) {
                    DataClearInterfaceProxy.defaultImpl = dataClearInterface;
                    return true;
                }
            } else {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is IBinder.INTERFACE_TRANSACTION; it is answered with the descriptor
            // alone, without reading data.
            if (code != 1598968902) {
                if (code != 1) {
                    if (code != 2) {
                        return super.onTransact(code, data, reply, flags);
                    } else {
                        data.enforceInterface("com.ixvilio.fft.IDataClearInterFace");
                        // Each call wraps a remote binder in a new proxy. A service matching an
                        // unregister against an earlier register must therefore compare asBinder()
                        // results rather than the callback objects.
                        this.unRegisterCallback(DataClearCallBack.DataClearCallBackStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                } else {
                    data.enforceInterface("com.ixvilio.fft.IDataClearInterFace");
                    // A null binder written by the proxy reads back as null and asInterface passes
                    // it on, so registerCallback can receive null.
                    this.registerCallback(DataClearCallBack.DataClearCallBackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
            } else {
                reply.writeString("com.ixvilio.fft.IDataClearInterFace");
                return true;
            }
        }

        private static class DataClearInterfaceProxy implements DataClearInterface {
            public static DataClearInterface defaultImpl;
            private IBinder remote;

            DataClearInterfaceProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void registerCallback(DataClearCallBack dataClearCallBack) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ixvilio.fft.IDataClearInterFace");
                    IBinder iBinder;
                    // A null callback is sent as a null binder rather than rejected here.
                    if (dataClearCallBack != null) {
                        iBinder = dataClearCallBack.asBinder();
                    } else {
                        iBinder = null;
                    }

                    data.writeStrongBinder(iBinder);
                    // Code 1 is sent synchronously. When the service does not handle it (transact
                    // returns false) and a fallback was set through setDefaultImpl, the fallback
                    // gets the original callback object. Otherwise readException rethrows any
                    // exception the service reported.
                    if (!this.remote.transact(1, data, reply, 0) && DataClearInterfaceStub.getDefaultImpl() != null) {
                        DataClearInterfaceStub.getDefaultImpl().registerCallback(dataClearCallBack);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Recycling in finally returns both pooled parcels even if transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void unRegisterCallback(DataClearCallBack dataClearCallBack) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    IBinder iBinder = null;
                    data.writeInterfaceToken("com.ixvilio.fft.IDataClearInterFace");
                    if (dataClearCallBack != null) {
                        iBinder = dataClearCallBack.asBinder();
                    }

                    data.writeStrongBinder(iBinder);
                    // Mirrors registerCallback with code 2; the service receives the callback's
                    // binder, not the wrapper object.
                    if (!this.remote.transact(2, data, reply, 0) && DataClearInterfaceStub.getDefaultImpl() != null) {
                        DataClearInterfaceStub.getDefaultImpl().unRegisterCallback(dataClearCallBack);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
