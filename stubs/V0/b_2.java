// Stand-in for a value-carrying component event.
package V0;

public record b_2(Object a) {
}
