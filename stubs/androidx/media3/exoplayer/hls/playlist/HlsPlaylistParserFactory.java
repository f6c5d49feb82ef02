// Stand-in for media3.
package androidx.media3.exoplayer.hls.playlist;

public interface HlsPlaylistParserFactory {
}
