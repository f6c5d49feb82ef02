// Stand-in for media3's format.
package androidx.media3.common;

public record Format(String id, String label, String language) {
}
