// Stand-in for Gson's object constructor interface.
package collections;

public interface InstanceFactory {
    Object createCollection();
}
