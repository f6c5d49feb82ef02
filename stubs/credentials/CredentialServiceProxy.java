// Stand-in for Play services.
package credentials;

import android.os.IBinder;

import com.google.android.gms.internal.identity_credentials.zza;

public final class CredentialServiceProxy extends zza implements CredentialService {
    public CredentialServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
