// Stand-in for Play services.
package credentials;

import android.os.*;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CredentialCallback extends Binder {
    private final TaskCompletionSource<Object> source;

    public CredentialCallback(TaskCompletionSource<Object> source) {
        this.source = source;
    }

    /**
     * Takes a string for any code, with no interface token or status check.
     */
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        source.setResult(data.readString());
        return true;
    }
}
