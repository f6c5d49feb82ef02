// Stand-in for androidx.
package androidx.window.layout.adapter.sidecar;

import java.util.function.Consumer;

import androidx.window.layout.WindowLayoutInfo;

public final class SidecarWindowBackend {
    public record WindowLayoutChangeCallbackWrapper(Consumer<WindowLayoutInfo> callback) {
        public static void a(WindowLayoutChangeCallbackWrapper wrapper, WindowLayoutInfo info) {
            wrapper.callback.accept(info);
        }
    }
}
