// Stand-in for Play services.
package com.google.android.gms.internal.identity_credentials;

import android.os.IBinder;

public class zza extends com.google.android.gms.internal.auth_blockstore.zza {
    public zza(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
