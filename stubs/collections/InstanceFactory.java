// Stand-in for Gson.
package collections;

public interface InstanceFactory {
    Object createCollection();
}
