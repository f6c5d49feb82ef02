// Stand-in for media3's group of tracks.
package androidx.media3.common;

public record TrackGroup(Format... formats) {
}
