// Stand-in for a media value handed to a handler.
package e0;

public final class M_2 {
}
