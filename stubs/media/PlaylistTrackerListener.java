// Stand-in for media3.
package media;

public interface PlaylistTrackerListener {
}
