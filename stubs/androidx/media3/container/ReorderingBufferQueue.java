// Stand-in for media3.
package androidx.media3.container;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Only the consumer interface; it has no add or flush methods.
 */
public final class ReorderingBufferQueue {
    public interface OutputConsumer {
        void consume(long presentationTimeUs, ParsableByteArray data);
    }
}
