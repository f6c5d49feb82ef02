// Stand-in for androidx.
package androidx.fragment.app.strictmode;

/**
 * Concrete and without a fragment; the library's Violation is abstract and holds one.
 */
public class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}
