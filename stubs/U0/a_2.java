// Stand-in for Firebase components.
package U0;

public interface a_2 {
    void a(b_2<?> provider);
}
