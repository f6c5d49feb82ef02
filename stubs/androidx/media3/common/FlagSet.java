// Stand-in for media3.
package androidx.media3.common;

public final class FlagSet {
}
