// Stand-in for media3.
package androidx.media3.common;

public interface Player {
    /**
     * Both methods are abstract here; in the library every Listener method has a default body.
     */
    interface Listener {
        void onRenderedFirstFrame();

        void onEvents(Player player, FlagSet events);
    }
}
