// Stand-in for media3.
package j0;

public interface t_2 {
}
