// Stand-in for Play services.
package credentials;

public interface CredentialService {
    String DESCRIPTOR = "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService";
}
