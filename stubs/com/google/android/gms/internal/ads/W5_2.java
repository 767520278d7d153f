// Google Play services' base binder proxy under its shrunk name: builds request parcels and transacts them on the remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class W5_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected W5_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new request parcel headed with the interface token. */
    public Parcel M1() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Transacts code with data and returns the reply, its exception already read. */
    public Parcel U(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Transacts code with data when no reply value is wanted. */
    public void V1(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** The same transaction as U, under the name the measurement proxies use. */
    public Parcel e0(Parcel data, int code) throws RemoteException {
        return U(data, code);
    }
}
