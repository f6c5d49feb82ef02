// Stand-in for the Firebase plugins.
package io.flutter.plugins.firebase.appcheck;

import android.content.Context;

import app.util.LibraryVersion;
import com.google.firebase.components.ComponentContainer;

public record FlutterFirebaseAppRegistrar(String name) {
    public static Object a(FlutterFirebaseAppRegistrar registrar, ComponentContainer container) {
        Context context = container.get(Context.class);
        return new LibraryVersion(registrar.name, String.valueOf(context.getApplicationInfo().targetSdkVersion));
    }
}
