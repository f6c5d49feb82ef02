// Stand-in for androidx.
package androidx.fragment.app.strictmode;

import android.util.Log;

public final class FragmentStrictMode {
    /**
     * Keeps only the listener; the library's Policy also holds penalty flags and allowed
     * violations.
     */
    public record Policy(OnViolationListener listener) {
        public interface OnViolationListener {
            void onViolation(Violation violation);
        }
    }

    public static void a(String fragmentName, Violation violation) {
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
        throw violation;
    }

    public static void b(Policy policy, Violation violation) {
        policy.listener.onViolation(violation);
    }
}
