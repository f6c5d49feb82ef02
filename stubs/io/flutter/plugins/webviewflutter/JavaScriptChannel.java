// Stand-in for the web view plugin.
package io.flutter.plugins.webviewflutter;

import java.util.Arrays;

import io.flutter.plugin.common.MethodChannel;

public record JavaScriptChannel(String channelName, MethodChannel api) {
    public static void a(JavaScriptChannel channel, String message) {
        channel.api.invokeMethod("postMessage", Arrays.asList(channel.channelName, message), null);
    }
}
