// Stand-in for the database SDK.
package sync;

import query.QuerySpec;

public record ListenTask(ListenProvider provider, QuerySpec query, ListenHandler onComplete) implements Runnable {
    public void run() {
        onComplete.onListenComplete(query);
    }
}
