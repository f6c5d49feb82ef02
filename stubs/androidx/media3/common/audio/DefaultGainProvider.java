// Stand-in for media3.
package androidx.media3.common.audio;

public final class DefaultGainProvider {
    public interface FadeProvider {
        float getGainFactorAt(long positionUs, long durationMs);
    }

    private static float progress(long positionUs, long durationMs) {
        return Math.min(1f, Math.max(0f, positionUs / (durationMs * 1000f)));
    }

    public static float a(long positionUs, long durationMs) {
        return 1f - progress(positionUs, durationMs);
    }

    public static float b(long positionUs, long durationMs) {
        float rest = 1f - progress(positionUs, durationMs);
        return rest * rest;
    }

    public static float c(long positionUs, long durationMs) {
        return (float) Math.sqrt(1f - progress(positionUs, durationMs));
    }

    public static float d(long positionUs, long durationMs) {
        return (float) Math.cos(progress(positionUs, durationMs) * Math.PI / 2);
    }
}
