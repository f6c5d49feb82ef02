// Stand-in for media3.
package androidx.media3.datasource;

import android.net.Uri;

public final class ByteArrayDataSource {
    public interface UriResolver {
        byte[] resolve(Uri uri);
    }

    public static byte[] b(byte[] data, Uri uri) {
        return data;
    }
}
