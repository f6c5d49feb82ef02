// Stand-in for the channels client.
package n1;

import java.util.function.Consumer;

public record a_2(Consumer<c_2> listener) {
    public void c(c_2 change) {
        listener.accept(change);
    }
}
