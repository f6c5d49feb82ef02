// Stand-in for Firebase components.
package components;

import java.util.Set;

public interface ComponentContainer {
    Set setOf(ComponentKey key);
}
