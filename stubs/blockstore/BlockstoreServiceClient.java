// Stand-in for Play services.
package blockstore;

import android.os.IBinder;

import com.google.android.gms.common.internal.f;

public final class BlockstoreServiceClient extends f {
    public BlockstoreServiceClient(IBinder binder) {
        super(binder);
    }

    protected Object createServiceInterface(IBinder binder) {
        return new BlockstoreServiceProxy(binder);
    }
}
