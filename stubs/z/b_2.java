// Stand-in for the stored token type's switch map.
package z;

public final class b_2 {
    public static int c(int type) {
        return type - 1;
    }
}
