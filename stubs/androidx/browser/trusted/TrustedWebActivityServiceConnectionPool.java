// Stand-in for androidx.
package androidx.browser.trusted;

import android.net.Uri;

import java.util.*;

public final class TrustedWebActivityServiceConnectionPool {
    /**
     * androidx keeps this map private.
     */
    public final Map<Uri, Object> connections = new HashMap<>();

    public static void a(TrustedWebActivityServiceConnectionPool pool, Uri origin) {
        pool.connections.remove(origin);
    }
}
