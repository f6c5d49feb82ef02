// Stand-in for the sign-in plugin.
package io.flutter.plugins.googlesignin;

import android.content.Context;

import androidx.credentials.CredentialManager;

public final class GoogleSignInPlugin {
    public interface CredentialManagerFactory {
        CredentialManager create(Context context);
    }

    public static CredentialManager b(Context context) {
        return CredentialManager.create(context);
    }
}
