// Stand-in for media3's format: the fields a manifest can fill in.
package androidx.media3.common;

public record Format(String id, String label, String language) {
}
