// Stand-in for media3; the platform metrics service is not rebuilt.
package androidx.media3.exoplayer.analytics;

import android.media.metrics.*;

import java.util.function.Consumer;

/**
 * Gives each event to a plain consumer in place of the platform PlaybackSession report calls.
 */
public record MediaMetricsListener(Consumer<Object> playbackSession) {
    public static void a(MediaMetricsListener listener, PlaybackErrorEvent event) {
        listener.playbackSession.accept(event);
    }

    public static void b(MediaMetricsListener listener, PlaybackMetrics metrics) {
        listener.playbackSession.accept(metrics);
    }

    public static void c(MediaMetricsListener listener, NetworkEvent event) {
        listener.playbackSession.accept(event);
    }

    public static void d(MediaMetricsListener listener, TrackChangeEvent event) {
        listener.playbackSession.accept(event);
    }

    public static void e(MediaMetricsListener listener, PlaybackStateEvent event) {
        listener.playbackSession.accept(event);
    }
}
