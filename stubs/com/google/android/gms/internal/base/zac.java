// Stand-in for Play services.
package com.google.android.gms.internal.base;

import android.os.*;

import com.google.android.gms.internal.auth_blockstore.zzc;

public class zac {
    /**
     * A null value throws here too, through zzc.zzb.
     */
    public static void zab(Parcel parcel, Parcelable value) {
        zzc.zzb(parcel, value);
    }
}
