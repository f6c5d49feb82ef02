// Stand-in for App Check's token listener type, a component key.
package T0;

public interface e {
}
