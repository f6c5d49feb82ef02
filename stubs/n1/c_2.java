// Stand-in for the channels client's connection state change.
package n1;

public final class c_2 {
}
