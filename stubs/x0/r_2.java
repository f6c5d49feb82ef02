// Stand-in for Firebase components.
package x0;

import U0.b_2;

public interface r_2 {
    Object get(Class<?> type);

    b_2<?> b(q_2 key);

    b_2<?> c(Class<?> type);

    Object f(q_2 key);
}
