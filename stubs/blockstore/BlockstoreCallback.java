// Stand-in for Play services.
package blockstore;

import android.os.*;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BlockstoreCallback extends Binder {
    private final TaskCompletionSource<Object> source;

    // The kind names the answer's type; kind 2, a count of stored bytes, is the only one used.
    public BlockstoreCallback(int kind, TaskCompletionSource<Object> source) {
        this.source = source;
    }

    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        source.setResult(data.readInt());
        return true;
    }
}
