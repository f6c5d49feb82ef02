// Stand-in for media3's HLS playlist parser factory.
package androidx.media3.exoplayer.hls.playlist;

public interface HlsPlaylistParserFactory {
}
