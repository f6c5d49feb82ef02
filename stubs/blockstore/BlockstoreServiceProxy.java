// Stand-in for Play services.
package blockstore;

import android.os.IBinder;

import com.google.android.gms.internal.auth_blockstore.zza;

public final class BlockstoreServiceProxy extends zza implements BlockstoreService {
    public BlockstoreServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
