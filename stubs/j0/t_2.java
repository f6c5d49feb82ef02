// Stand-in for a media callback marker type.
package j0;

public interface t_2 {
}
