// Stand-in for the database SDK.
package providers;

public interface ContextSupplier {
    Object getContext();
}
