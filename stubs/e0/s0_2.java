// Stand-in for media3.
package e0;

import java.util.function.Function;

public record s0_2(w0_2 f, Object item) implements Function<Object, Object> {
    public Object apply(Object element) {
        return f.b(item, element);
    }
}
