// Stand-in for media3's CMCD configuration.
package androidx.media3.exoplayer.upstream;

public interface CmcdConfiguration {
}
