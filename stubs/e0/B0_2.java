// Stand-in for a holder of the function f.
package e0;

public record B0_2(w0_2 f) {
}
