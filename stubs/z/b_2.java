// Stand-in for App Check.
package z;

public final class b_2 {
    public static int c(int type) {
        return type - 1;
    }
}
