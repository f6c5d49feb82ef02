// Stand-in for Firebase components.
package x0;

public interface d_2 {
    Object c(r_2 container);
}
