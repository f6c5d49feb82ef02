// Stand-in for a plugin's task result.
package z0;

public final class c_2 {
}
