// Stand-in for media3.
package androidx.media3.common;

public record TrackGroup(Format... formats) {
}
