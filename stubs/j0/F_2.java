// Stand-in for media3.
package j0;

public final class F_2 {
}
