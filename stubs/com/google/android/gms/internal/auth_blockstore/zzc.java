// Stand-in for Play services.
package com.google.android.gms.internal.auth_blockstore;

import android.os.*;

public class zzc {
    /**
     * A null value throws here; the library's codec writes 0 for it.
     */
    public static void zzb(Parcel parcel, Parcelable value) {
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void zzc(Parcel parcel, IBinder callback) {
        parcel.writeStrongBinder(callback);
    }
}
