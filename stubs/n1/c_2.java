// Stand-in for the channels client.
package n1;

public final class c_2 {
}
