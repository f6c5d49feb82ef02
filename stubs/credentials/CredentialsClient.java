// Stand-in for Play services.
package credentials;

import android.os.IBinder;

import com.google.android.gms.common.internal.f;

public final class CredentialsClient extends f {
    public CredentialsClient(IBinder binder) {
        super(binder);
    }

    protected Object createServiceInterface(IBinder binder) {
        return new CredentialServiceProxy(binder);
    }
}
