// Stand-in for the Firebase plugins.
package io.flutter.plugins.firebase.database;

import java.util.*;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FirebaseDatabasePlugin {
    public final Map<String, Object> streamHandlers = new HashMap<>();

    public static void r(FirebaseDatabasePlugin plugin, TaskCompletionSource<?> source) {
        plugin.streamHandlers.clear();
        source.setResult(null);
    }
}
