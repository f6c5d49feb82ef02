// Stand-in for the database SDK.
package sync;

import query.QuerySpec;

public interface ListenProvider {
    void onEvent(QuerySpec query);

    void subscribe(QuerySpec query, ListenTag tag, ListenHandler handler, ListenHandler onComplete);
}
