// Stand-in for media3's byte buffer.
package androidx.media3.common.util;

public record ParsableByteArray(byte[] data) {
}
