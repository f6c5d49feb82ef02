// Stand-in for App Check.
package q0;

import android.content.SharedPreferences;

import U0.b_2;

public record i(b_2<SharedPreferences> a) {
    public static final Tag b = new Tag("FirebaseAppCheck");

    public record Tag(String a) {
    }
}
