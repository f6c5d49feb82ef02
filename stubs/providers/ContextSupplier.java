// Stand-in for the bundled context supplier.
package providers;

public interface ContextSupplier {
    Object getContext();
}
