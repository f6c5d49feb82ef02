// Stand-in for the Firebase plugins.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.*;

import l0.i;

public final class FlutterFirebaseCorePlugin {
    public static void h(GeneratedAndroidFirebaseCore.VoidResult result, Task<?> task) {
        if (task.isSuccessful()) {
            result.success();
        } else {
            result.error(task.getException());
        }
    }

    public static void o(GeneratedAndroidFirebaseCore.Result result, Task<?> task) {
        if (task.isSuccessful()) {
            result.success(task.getResult());
        } else {
            result.error(task.getException());
        }
    }

    public static void m(String appName, TaskCompletionSource<Void> source) {
        i.apps.remove(appName);
        source.setResult(null);
    }
}
