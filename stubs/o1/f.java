// Stand-in for the channels client.
package o1;

import android.util.Log;

public final class f {
    public void d(Exception exception, String message, String details) {
        Log.e("WebSocket", details == null ? message : message + ": " + details, exception);
    }
}
