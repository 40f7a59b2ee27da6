package com.google.android.gms.internal.clearcut;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the obfuscated Google Play Services binder-stub base of that name (Play Services is
 * not served): a Binder for one listener interface that checks each call's interface token and
 * hands the call to {@link #e1}.
 */
public abstract class n_2 extends Binder implements IInterface {
    /** {@code kind} is the stub family the callers name (4 for the map listeners); nothing here depends on it. */
    public n_2(String interfaceDescriptor, int kind) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(getInterfaceDescriptor());
        return e1(code, data, reply);
    }

    /** Runs call {@code code} with its arguments in {@code data}; false when the code is not known. */
    public abstract boolean e1(int code, Parcel data, Parcel reply);
}
