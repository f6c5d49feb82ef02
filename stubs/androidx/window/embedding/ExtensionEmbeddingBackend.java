// Stand-in for androidx.
package androidx.window.embedding;

import java.util.List;
import java.util.function.Consumer;

public final class ExtensionEmbeddingBackend {
    public record SplitListenerWrapper(Consumer<List<?>> callback) {
        public static void a(SplitListenerWrapper wrapper, List<?> splits) {
            wrapper.callback.accept(splits);
        }
    }
}
