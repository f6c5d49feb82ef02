// Stand-in for the Firebase plugins.
package io.flutter.plugins.firebase.appcheck;

import android.content.Context;

import app.util.LibraryVersion;
import x0.r_2;

public record FlutterFirebaseAppRegistrar(String name) {
    public static Object a(FlutterFirebaseAppRegistrar registrar, r_2 container) {
        Context context = (Context) container.get(Context.class);
        return new LibraryVersion(registrar.name, String.valueOf(context.getApplicationInfo().targetSdkVersion));
    }
}
