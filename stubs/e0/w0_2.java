// Stand-in for media3.
package e0;

public interface w0_2 {
    Object b(Object item, Object element);
}
