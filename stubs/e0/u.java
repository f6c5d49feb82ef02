// Stand-in for the bundled list helpers.
package e0;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class u {
    // The list mapped through fn.
    public static List<Object> y(List<?> list, Function<Object, Object> fn) {
        List<Object> mapped = new ArrayList<>(list.size());
        for (Object element : list) {
            mapped.add(fn.apply(element));
        }
        return mapped;
    }
}
