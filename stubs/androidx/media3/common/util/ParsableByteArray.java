// Stand-in for media3.
package androidx.media3.common.util;

public record ParsableByteArray(byte[] data) {
}
