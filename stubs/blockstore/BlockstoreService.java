// Stand-in for Play services.
package blockstore;

public interface BlockstoreService {
    String DESCRIPTOR = "IBlockstoreService";
}
