// Stand-in for one App Check provider factory.
package s0;

public class a_2 {
}
