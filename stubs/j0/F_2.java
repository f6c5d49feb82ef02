// Stand-in for a player's state.
package j0;

public final class F_2 {
}
