// Stand-in for Flutter's Dart executor.
package io.flutter.embedding.engine.dart;

import java.util.*;

import io.flutter.plugin.common.*;

public final class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        // A channel with no Dart listener throws here; Flutter answers notImplemented.
        dartHandlers.get(channel).onMethodCall(call, reply);
    }

    // The Dart side's part: it listens on a channel, and sends a call to the handler Android registered.
    public void listenFromDart(String channel, MethodChannel.MethodCallHandler handler) {
        dartHandlers.put(channel, handler);
    }

    public void sendFromDart(String channel, MethodCall call, MethodChannel.Result reply) {
        handlers.get(channel).onMethodCall(call, reply);
    }
}
