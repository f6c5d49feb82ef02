// Stand-in for App Check.
package E0;

import java.util.concurrent.Callable;

import N0.f;
import p0.a_2;

public record x_2(int kind, Object source, Object request) implements Callable<Object> {
    public Object call() {
        return ((a_2) source).a((f) request);
    }
}
