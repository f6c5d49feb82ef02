// Stand-in for the Firebase plugins.
package io.flutter.plugins.firebase.auth;

import java.util.*;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FlutterFirebaseAuthPlugin {
    public final Map<String, Object> authListeners = new HashMap<>();

    public static void M(FlutterFirebaseAuthPlugin plugin, TaskCompletionSource<Object> source) {
        plugin.authListeners.clear();
        source.setResult(null);
    }
}
