// Stand-in for App Check.
package E0;

public final class M_2 {
    public Object value;

    public void d(Object value) {
        this.value = value;
    }
}
