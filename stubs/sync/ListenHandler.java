// Stand-in for the database SDK.
package sync;

import query.QuerySpec;

public interface ListenHandler {
    void onListenComplete(QuerySpec query);
}
