// Stand-in for App Check.
package N0;

public record f(String token) {
}
