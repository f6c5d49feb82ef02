// Stand-in for media3.
package e0;

import java.util.*;
import java.util.function.Function;

public final class u {
    public static List<Object> y(List<?> list, Function<Object, Object> fn) {
        List<Object> mapped = new ArrayList<>(list.size());
        for (Object element : list) {
            mapped.add(fn.apply(element));
        }
        return mapped;
    }
}
