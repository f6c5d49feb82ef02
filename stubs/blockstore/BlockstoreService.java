// Stand-in for Play services' blockstore service interface.
package blockstore;

public interface BlockstoreService {
    String DESCRIPTOR = "com.google.android.gms.auth.blockstore.internal.IBlockstoreService";
}
