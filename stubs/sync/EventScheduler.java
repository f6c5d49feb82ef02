// Stand-in for the database SDK.
package sync;

import java.util.concurrent.*;

public final class EventScheduler {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void schedule(Runnable task) {
        executor.execute(task);
    }
}
