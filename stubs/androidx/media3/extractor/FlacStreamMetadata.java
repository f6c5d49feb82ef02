// Stand-in for media3.
package androidx.media3.extractor;

public record FlacStreamMetadata(int sampleRate, long totalSamples) {
    public long getSampleNumber(long timeUs) {
        return Math.max(0, Math.min(timeUs * sampleRate / 1_000_000L, totalSamples - 1));
    }
}
