// Stand-in for media3's HLS data source factory.
package androidx.media3.exoplayer.hls;

public interface HlsDataSourceFactory {
}
