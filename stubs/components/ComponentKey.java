// Stand-in for the component runtime's key.
package components;

public record ComponentKey(Class<?> type) {
    public static ComponentKey of(Class<?> type) {
        return new ComponentKey(type);
    }
}
