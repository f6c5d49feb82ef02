// Stand-in for Play services' credential service interface.
package credentials;

public interface CredentialService {
    String DESCRIPTOR = "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService";
}
