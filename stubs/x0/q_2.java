// Stand-in for Firebase components.
package x0;

public record q_2(Class<?> type) {
    public static q_2 a(Class<?> type) {
        return new q_2(type);
    }
}
