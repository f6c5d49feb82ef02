// Stand-in for media3's data spec: a URI and an optional cache key.
package androidx.media3.datasource;

import android.net.Uri;

public record DataSpec(Uri uri, String key) {
}
