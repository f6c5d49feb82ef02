// Stand-in for the channels client.
package k1;

public final class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
