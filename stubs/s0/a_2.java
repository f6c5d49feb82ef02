// Stand-in for App Check.
package s0;

public class a_2 {
}
