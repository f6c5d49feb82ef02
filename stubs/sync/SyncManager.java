// Stand-in for the database SDK.
package sync;

import java.util.*;

import query.QuerySpec;

public final class SyncManager {
    public final ListenProvider listenProvider;
    public final Set<QuerySpec> listens = new HashSet<>();

    public SyncManager(ListenProvider listenProvider) {
        this.listenProvider = listenProvider;
    }

    public static QuerySpec toListenQuery(QuerySpec query) {
        return query.loadsAllData() && !query.isDefault() ? new QuerySpec(query.path(), null, null) : query;
    }

    public void release(QuerySpec query) {
        listens.remove(toListenQuery(query));
    }
}
