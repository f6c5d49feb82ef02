// Stand-in for media3.
package e0;

public final class M_2 {
}
