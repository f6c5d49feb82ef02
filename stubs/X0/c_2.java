// Stand-in for Firebase core.
package X0;

public interface c_2 {
}
