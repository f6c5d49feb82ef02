// Stand-in for App Check.
package w0;

public class a_2 {
}
