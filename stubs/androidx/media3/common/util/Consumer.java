// Stand-in for media3's consumer.
package androidx.media3.common.util;

public interface Consumer<T> {
    void accept(T value);
}
