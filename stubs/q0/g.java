// Stand-in for App Check.
package q0;

public final class g {
    public final i e;
    public b_2 m;

    public g(i e) {
        this.e = e;
    }
}
