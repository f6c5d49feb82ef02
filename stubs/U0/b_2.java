// Stand-in for the component runtime's provider.
package U0;

public interface b_2<T> {
    T get();
}
