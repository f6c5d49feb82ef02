// Stand-in for media3.
package androidx.media3.exoplayer.hls.playlist;

import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.upstream.*;

import media.PlaylistTrackerListener;

/**
 * Only keeps its arguments; it loads and tracks no playlists.
 */
public record DefaultHlsPlaylistTracker(HlsDataSourceFactory dataSources, LoadErrorHandlingPolicy errorPolicy, HlsPlaylistParserFactory parsers, CmcdConfiguration cmcd, PlaylistTrackerListener listener) implements HlsPlaylistTracker {
}
