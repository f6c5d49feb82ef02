// Stand-in for the heartbeat controller type, a component key.
package X0;

public interface c_2 {
}
