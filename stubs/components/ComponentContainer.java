// Stand-in for the component runtime's container, which the runtime hands in.
package components;

import java.util.Set;

public interface ComponentContainer {
    Set setOf(ComponentKey key);
}
