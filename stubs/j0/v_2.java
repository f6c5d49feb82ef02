// Stand-in for media3.
package j0;

import e0.M_2;

public final class v_2 {
    public M_2 value;

    public void o(M_2 value) {
        this.value = value;
    }
}
