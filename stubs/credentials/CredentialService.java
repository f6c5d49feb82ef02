// Stand-in for Play services.
package credentials;

public interface CredentialService {
    String DESCRIPTOR = "IIdentityCredentialService";
}
