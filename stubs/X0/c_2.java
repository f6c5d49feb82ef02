// Stand-in for Firebase components.
package X0;

public interface c_2 {
}
