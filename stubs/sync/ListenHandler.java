// Stand-in for the database's listen completion handler.
package sync;

import query.QuerySpec;

public interface ListenHandler {
    void onListenComplete(QuerySpec query);
}
