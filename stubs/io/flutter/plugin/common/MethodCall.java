// Stand-in for the Flutter engine's method call: a method name and its map of arguments.
package io.flutter.plugin.common;

import java.util.Map;

public record MethodCall(String method, Object arguments) {
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return arguments == null ? null : (T) ((Map<?, ?>) arguments).get(key);
    }
}
