// Stand-in for App Check's exchange request, made from an attestation token.
package N0;

public record f(String token) {
}
