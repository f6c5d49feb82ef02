// Stand-in for the database SDK.
package common;

public interface ResultListener {
    void resolve(String value);

    void reject(String message);
}
