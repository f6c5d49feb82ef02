// Stand-in for media3's load error policy.
package androidx.media3.exoplayer.upstream;

public interface LoadErrorHandlingPolicy {
}
