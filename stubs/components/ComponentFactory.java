// Stand-in for the component runtime's factory.
package components;

public interface ComponentFactory {
    Object createRegistrar(ComponentContainer container);
}
