// Stand-in for Play services.
package blockstore;

public interface BlockstoreService {
    String DESCRIPTOR = "com.google.android.gms.auth.blockstore.internal.IBlockstoreService";
}
