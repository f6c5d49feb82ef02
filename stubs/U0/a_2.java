// Stand-in for the component runtime's deferred-provider handler.
package U0;

public interface a_2 {
    void a(b_2<?> provider);
}
