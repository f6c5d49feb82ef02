// Stand-in for the other App Check provider factory.
package w0;

public class a_2 {
}
