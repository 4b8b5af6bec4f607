/*
 * Lets a client add or remove a ServerSyncCallBack on a sync service across processes. The client
 * wraps the service's binder with asInterface and calls the proxy, which sends the callback's
 * binder. The service's stub turns that binder back into a ServerSyncCallBack through
 * ServerSyncCallBackStub.asInterface and passes it to the abstract methods the service implements.
 * A process-wide fallback, installed once through setDefaultImpl, takes calls that the remote side
 * does not handle.
 */
package com.ixvilio.fft;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of server sync: clients register a ServerSyncCallBack to receive events. Codes are
 * 1 register and 2 unregister, under the descriptor "com.ixvilio.fft.IServerSyncInterFace".
 */
public interface ServerSyncInterface extends IInterface {

    void registerCallback(ServerSyncCallBack serverSyncCallBack) throws RemoteException;
    void unRegisterCallback(ServerSyncCallBack serverSyncCallBack) throws RemoteException;

    public static abstract class ServerSyncInterfaceStub extends Binder implements ServerSyncInterface {
        private static final String DESCRIPTOR = "com.ixvilio.fft.IServerSyncInterFace";
        static final int TRANSACTION_registerCallback = 1;
        static final int TRANSACTION_unRegisterCallback = 2;

        public ServerSyncInterfaceStub() {
            this.attachInterface(this, "com.ixvilio.fft.IServerSyncInterFace");
        }

        public static ServerSyncInterface asInterface(IBinder iBinder) {
            if(iBinder == null) return null;
            IInterface iInterface = iBinder.queryLocalInterface("com.ixvilio.fft.IServerSyncInterFace");
            // A local match means service and caller share a process, so the stub object is
            // returned and called directly.
            if(iInterface != null && iInterface instanceof ServerSyncInterface) {
                return (ServerSyncInterface)iInterface;
            }
            return new ServerSyncInterfaceProxy(iBinder);
        }

        public static ServerSyncInterface getDefaultImpl() {
            return ServerSyncInterfaceProxy.defaultImpl;
        }

        /**
         * Accepts one non-null fallback for the life of the process. The first non-null call
         * returns true, and null returns false while unset. Any call once a value is set throws.
         */
        public static boolean setDefaultImpl(ServerSyncInterface serverSyncInterface) {
            if(ServerSyncInterfaceProxy.defaultImpl == null) {
                if(serverSyncInterface != null) {
                    ServerSyncInterfaceProxy.defaultImpl = serverSyncInterface;
                    return true;
                }
                return false;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Starts true so codes 1 and 2 report handled; only unknown codes take their result
            // from Binder's default handling.
            boolean arg2 = true;
            // 1598968902 equals IBinder.INTERFACE_TRANSACTION, answered with the descriptor
            // without an interface check.
            if(i == 1598968902) {
                parcel2.writeString("com.ixvilio.fft.IServerSyncInterFace");
                return true;
            }
            else if( i == 1) {
                parcel.enforceInterface("com.ixvilio.fft.IServerSyncInterFace");
                // A null binder from the proxy reaches registerCallback as null. A non-null remote
                // binder gets a new proxy each time, so callbacks can be matched later by
                // asBinder() but not by object identity.
                registerCallback(ServerSyncCallBack.ServerSyncCallBackStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
            } else {
                if( i == 2){
                    parcel.enforceInterface("com.ixvilio.fft.IServerSyncInterFace");
                    unRegisterCallback(ServerSyncCallBack.ServerSyncCallBackStub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                } else {
                    arg2 = super.onTransact(i, parcel, parcel2, i2);
                }
            }
            return arg2;
        }

        private static class ServerSyncInterfaceProxy implements ServerSyncInterface {
            public static ServerSyncInterface defaultImpl;
            private IBinder remote;

            ServerSyncInterfaceProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void registerCallback(ServerSyncCallBack serverSyncCallBack) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ixvilio.fft.IServerSyncInterFace");
                    IBinder b = null;
                    if(serverSyncCallBack != null) {
                        b = serverSyncCallBack.asBinder();
                    }
                    data.writeStrongBinder(b);
                    // This is a synchronous call with code 1. A false return from transact means
                    // the service did not handle it. Only then, and with a fallback set, the
                    // original callback goes to the fallback instead of the reply's exception
                    // being read.
                    if( ! this.remote.transact(1, data, reply, 0) && ServerSyncInterfaceStub.getDefaultImpl() != null) {
                        ServerSyncInterfaceStub.getDefaultImpl().registerCallback(serverSyncCallBack);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Recycled in finally so both pooled parcels return even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unRegisterCallback(ServerSyncCallBack serverSyncCallBack) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.ixvilio.fft.IServerSyncInterFace");
                    // Mirrors registerCallback with code 2; a null callback is sent as a null
                    // binder.
                    IBinder b = null;
                    if(serverSyncCallBack != null) {
                        b = serverSyncCallBack.asBinder();
                    }
                    data.writeStrongBinder(b);
                    if( ! this.remote.transact(2, data, reply, 0) && ServerSyncInterfaceStub.getDefaultImpl() != null) {
                        ServerSyncInterfaceStub.getDefaultImpl().unRegisterCallback(serverSyncCallBack);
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
