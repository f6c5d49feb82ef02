// Stand-in for media3.
package androidx.media3.datasource.cache;

import androidx.media3.datasource.DataSpec;

public interface CacheKeyFactory {
    String buildCacheKey(DataSpec dataSpec);

    static String d(DataSpec dataSpec) {
        return dataSpec.key() != null ? dataSpec.key() : dataSpec.uri().toString();
    }
}
