// Stand-in for media3's HLS playlist tracker listener.
package media;

public interface PlaylistTrackerListener {
}
