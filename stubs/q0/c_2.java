// Stand-in for a value-carrying App Check event.
package q0;

public record c_2(Object a) {
}
