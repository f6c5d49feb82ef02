// Stand-in for media3.
package androidx.media3.common.util;

public interface Consumer<T> {
    void accept(T value);
}
