// Stand-in for the component runtime's component factory.
package x0;

public interface d_2 {
    Object c(r_2 container);
}
