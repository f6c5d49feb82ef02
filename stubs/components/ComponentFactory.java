// Stand-in for Firebase components.
package components;

public interface ComponentFactory {
    Object createRegistrar(ComponentContainer container);
}
