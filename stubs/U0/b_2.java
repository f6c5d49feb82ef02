// Stand-in for Firebase components.
package U0;

public interface b_2<T> {
    T get();
}
