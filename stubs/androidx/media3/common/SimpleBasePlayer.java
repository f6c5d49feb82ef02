// Stand-in for media3.
package androidx.media3.common;

import j0.F_2;

public class SimpleBasePlayer implements Player {
    public F_2 state;

    /**
     * Gives the raw flags; the library wraps them in Events first.
     */
    public static void y(SimpleBasePlayer player, Player.Listener listener, FlagSet flags) {
        listener.onEvents(player, flags);
    }

    public static void d(SimpleBasePlayer player, F_2 newState) {
        player.state = newState;
    }
}
