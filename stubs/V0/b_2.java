// Stand-in for Firebase components.
package V0;

public record b_2(Object a) {
}
