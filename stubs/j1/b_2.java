// Stand-in for the channels client.
package j1;

import io.flutter.plugin.common.MethodChannel;

public record b_2(MethodChannel channel) {
    public void d(Object arguments, String method) {
        channel.invokeMethod(method, arguments, null);
    }
}
