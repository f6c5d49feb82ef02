// Stand-in for media3.
package e0;

public record B0_2(w0_2 f) {
}
