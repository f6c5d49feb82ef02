// Stand-in for App Check.
package T0;

public interface e {
}
