// Stand-in for a two-argument function over an item and an element.
package e0;

public interface w0_2 {
    Object b(Object item, Object element);
}
