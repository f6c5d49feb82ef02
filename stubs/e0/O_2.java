// Stand-in for media3.
package e0;

import java.util.*;

public final class O_2 {
    public final List<Object> received = new ArrayList<>();

    public void c(Object cues) {
        received.add(cues);
    }
}
