// Stand-in for the Flutter engine.
package io.flutter.plugin.common;

import java.util.Map;

public record MethodCall(String method, Object arguments) {
    /**
     * Reads only Map arguments; the library's argument also reads JSONObject ones.
     */
    public <T> T argument(String key) {
        return arguments == null ? null : (T) ((Map<?, ?>) arguments).get(key);
    }
}
