// Stand-in for media3.
package androidx.media3.exoplayer.upstream;

public interface LoadErrorHandlingPolicy {
}
