// Stand-in for Play services.
package com.google.android.gms.internal.base;

import android.os.*;

import com.google.android.gms.internal.auth_blockstore.zza;

public class zaa extends zza {
    public zaa(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public Parcel zaa() {
        return obtainAndWriteInterfaceToken();
    }

    public void zad(int code, Parcel data) throws RemoteException {
        try {
            asBinder().transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
