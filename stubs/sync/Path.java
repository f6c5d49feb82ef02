// Stand-in for the database SDK.
package sync;

import java.util.List;

public record Path(List<String> segments) {
    public String asString() {
        return "/" + String.join("/", segments);
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }
}
