// Stand-in for the Play services process.
package com.google.android.gms;

import android.os.*;

import blockstore.BlockstoreService;
import credentials.CredentialService;
import com.google.android.gms.common.internal.t_2;
import telemetry.TelemetryServiceProxy;

import java.util.*;

public final class PlayServices extends Binder {
    public final Map<String, byte[]> blocks = new HashMap<>();
    public final List<t_2> telemetry = new ArrayList<>();

    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Parcel answer = Parcel.obtain();
        IBinder callback = null;
        if (code == 2) {
            // Blockstore stores the bytes and answers their count.
            data.enforceInterface(BlockstoreService.DESCRIPTOR);
            data.readInt();
            String key = data.readString();
            byte[] bytes = data.createByteArray();
            callback = data.readStrongBinder();
            blocks.put(key, bytes);
            answer.writeInt(bytes.length);
        } else if ((flags & IBinder.FLAG_ONEWAY) != 0) {
            data.enforceInterface(TelemetryServiceProxy.DESCRIPTOR);
            data.readInt();
            telemetry.add(new t_2(data.readInt(), data.readString()));
        } else {
            // Credentials answer for the asked type and origin.
            data.enforceInterface(CredentialService.DESCRIPTOR);
            callback = data.readStrongBinder();
            data.readInt();
            answer.writeString(data.readString() + " credential for " + data.readString());
        }
        if (reply != null) {
            reply.writeNoException();
        }
        if (callback != null) {
            answer.setDataPosition(0);
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        }
        answer.recycle();
        return true;
    }
}
