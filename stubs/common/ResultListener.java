// Stand-in for the bundled result callback.
package common;

public interface ResultListener {
    void resolve(String value);

    void reject(String message);
}
