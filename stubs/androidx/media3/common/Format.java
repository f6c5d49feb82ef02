// Stand-in for media3.
package androidx.media3.common;

public record Format(String id, String label, String language) {
}
