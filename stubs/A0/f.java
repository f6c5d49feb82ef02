// Stand-in for App Check.
package A0;

import java.util.concurrent.atomic.AtomicReference;

public final class f {
    public final AtomicReference<Object> c = new AtomicReference<>();
}
