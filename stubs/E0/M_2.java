// Stand-in for a lazily delivered value.
package E0;

public final class M_2 {
    public Object value;

    public void d(Object value) {
        this.value = value;
    }
}
