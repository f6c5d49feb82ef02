// Stand-in for App Check.
package q0;

import android.content.SharedPreferences;

import com.google.firebase.inject.Provider;

public record i(Provider<SharedPreferences> a) {
    public static final Tag b = new Tag("FirebaseAppCheck");

    public record Tag(String a) {
    }
}
