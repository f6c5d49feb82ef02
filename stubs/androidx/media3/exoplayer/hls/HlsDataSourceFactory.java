// Stand-in for media3.
package androidx.media3.exoplayer.hls;

public interface HlsDataSourceFactory {
}
