// Stand-in for the component runtime's qualified key.
package x0;

public record q_2(Class<?> type) {
    public static q_2 a(Class<?> type) {
        return new q_2(type);
    }
}
