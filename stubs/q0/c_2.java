// Stand-in for App Check.
package q0;

public record c_2(Object a) {
}
