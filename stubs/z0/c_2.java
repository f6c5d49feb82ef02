// Stand-in for the Firebase plugins.
package z0;

public final class c_2 {
}
