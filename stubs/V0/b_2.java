// Stand-in for Firebase core.
package V0;

public record b_2(Object a) {
}
