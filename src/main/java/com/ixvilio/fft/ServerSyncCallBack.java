/*
 * Defines five events that a server-sync job reports to a client over Binder: a list of ServerSync
 * items, a FirmErrorHandler object, an integer status, completion, and a text message. The client
 * subclasses ServerSyncCallBackStub, whose onTransact maps each incoming code to one method.
 * Senders reach it through asInterface, which yields the stub itself within one process, or
 * otherwise a proxy that marshals arguments into a Parcel and blocks until the call returns. Codes
 * do not follow declaration order: onStatus is 2 and onFirmError is 3, so proxy and stub must keep
 * the same numbering.
 */
package com.ixvilio.fft;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ixvilio.fft.service.FirmErrorHandler;
import com.ixvilio.fft.service.ServerSync;

import java.util.List;

public interface ServerSyncCallBack extends IInterface {
    void onSynced(List<ServerSync> serverSync) throws RemoteException;
    void onFirmError(FirmErrorHandler firmErrorHandler) throws RemoteException;
    void onStatus(int status) throws RemoteException;
    void onComplete() throws RemoteException;
    void onMessage(String message) throws RemoteException;

    public abstract static class ServerSyncCallBackStub extends Binder implements ServerSyncCallBack {

        /**
         * Every proxy method below uses this as the fallback for calls the remote side does not
         * handle.
         */
        public static ServerSyncCallBack getDefaultImpl() {
            return ServerSyncCallBackProxy.defaultImpl;
        }

        public ServerSyncCallBackStub() {
            attachInterface(this, "com.ixvilio.fft.IServerSyncCallBack");
        }

        public static ServerSyncCallBack asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.ixvilio.fft.IServerSyncCallBack");
            // Within the same process, queryLocalInterface returns the stub registered by
            // attachInterface, so calls skip marshalling. Any other binder gets a new proxy on
            // each call of asInterface.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ServerSyncCallBack)) {
                return new ServerSyncCallBackProxy(iBinder);
            }
            return (ServerSyncCallBack) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // Code 5 carries one string; readString returns null when the proxy
                            // wrote a null message.
                            if (i == 5) {
                                parcel.enforceInterface("com.ixvilio.fft.IServerSyncCallBack");
                                onMessage(parcel.readString());
                                parcel2.writeNoException();
                                return true;
                            } else if (i != 1598968902) {
                                    return super.onTransact(i, parcel, parcel2, i2);

                            } else {
                                parcel2.writeString("com.ixvilio.fft.IServerSyncCallBack");
                                return true;
                            }
                        } else {
                            parcel.enforceInterface("com.ixvilio.fft.IServerSyncCallBack");
                            onComplete();
                            parcel2.writeNoException();
                            return true;
                        }
                    } else {
                        parcel.enforceInterface("com.ixvilio.fft.IServerSyncCallBack");
                        // The leading int is the presence flag written by the proxy. 0 means a
                        // null FirmErrorHandler; anything else means the object's fields follow,
                        // read by its CREATOR in the order its writeToParcel wrote them.
                        onFirmError(parcel.readInt() != 0 ? FirmErrorHandler.CREATOR.createFromParcel(parcel) : null);
                        parcel2.writeNoException();
                        return true;
                    }
                } else {
                    parcel.enforceInterface("com.ixvilio.fft.IServerSyncCallBack");
                    onStatus(parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                }
            } else {
                    parcel.enforceInterface("com.ixvilio.fft.IServerSyncCallBack");
                    // A list sent as null by writeTypedList comes back as null, so onSynced may
                    // receive null as well as an empty list.
                    onSynced(parcel.createTypedArrayList(ServerSync.CREATOR));
                    parcel2.writeNoException();
                    return true;
            }
        }

        private static class ServerSyncCallBackProxy implements ServerSyncCallBack {

            /**
             * Process-wide fallback read through ServerSyncCallBackStub.getDefaultImpl. While it
             * is null, proxy calls never redirect and always read the reply.
             */
            public static ServerSyncCallBack defaultImpl;
            private IBinder remote;

            ServerSyncCallBackProxy(IBinder iBinder) {
                remote = iBinder;
            }

            public void onSynced(List<ServerSync> serverSyncList) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.ixvilio.fft.IServerSyncCallBack");
                    obtain.writeTypedList(serverSyncList);
                    // The reply is read whenever the receiver handled code 1 or no fallback
                    // exists. Only an unhandled call with a fallback set re-invokes onSynced on
                    // the fallback with the same list. The unqualified getDefaultImpl resolves to
                    // the enclosing stub's static method.
                    if (remote.transact(1, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    getDefaultImpl().onSynced(serverSyncList);
                } finally {
                    // Released in finally, also on the early return after readException, so each
                    // call returns both pooled parcels.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void onFirmError(FirmErrorHandler errorHandler) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.ixvilio.fft.IServerSyncCallBack");
                    // The presence flag written before the object lets the receiver tell a null
                    // argument from a present one; writeToParcel is called with flags 0.
                    if (errorHandler != null) {
                        obtain.writeInt(1);
                        errorHandler.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (remote.transact(3, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    getDefaultImpl().onFirmError(errorHandler);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void onStatus(int status) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.ixvilio.fft.IServerSyncCallBack");
                    obtain.writeInt(status);
                    // Status goes under code 2, not in declaration order, matching the stub's
                    // onTransact.
                    if (remote.transact(2, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    getDefaultImpl().onStatus(status);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void onComplete() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.ixvilio.fft.IServerSyncCallBack");
                    // No arguments follow the token; code 4 makes the receiver call onComplete.
                    if (remote.transact(4, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    getDefaultImpl().onComplete();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public IBinder asBinder() {
                return remote;
            }

            public void onMessage(String msg) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.ixvilio.fft.IServerSyncCallBack");
                    obtain.writeString(msg);
                    if (remote.transact(5, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    getDefaultImpl().onMessage(msg);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
