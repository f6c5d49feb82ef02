// Stand-in for media3.
package androidx.media3.common.util;

/**
 * Has no block or close, unlike the library's ConditionVariable.
 */
public final class ConditionVariable {
    private boolean isOpen;

    public synchronized void open() {
        isOpen = true;
        notifyAll();
    }

    public synchronized boolean isOpen() {
        return isOpen;
    }
}
