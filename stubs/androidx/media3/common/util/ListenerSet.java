// Stand-in for media3.
package androidx.media3.common.util;

import androidx.media3.common.FlagSet;

public final class ListenerSet {
    /**
     * Not generic, unlike the library's ListenerSet.Event.
     */
    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet flags);
    }
}
