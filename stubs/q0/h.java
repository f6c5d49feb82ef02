// Stand-in for App Check.
package q0;

import java.util.concurrent.*;
import java.util.function.Supplier;

import com.google.android.gms.tasks.Task;

import app.dispatch.TaggedDelegate;

public final class h {
    public final ScheduledExecutorService c;
    public ScheduledFuture<?> d;
    // Delay of the next retry in seconds; -1 before the first failure.
    public long e = -1L;
    private final Supplier<Task<?>> refresh;

    public h(ScheduledExecutorService c, Supplier<Task<?>> refresh) {
        this.c = c;
        this.refresh = refresh;
    }

    public void a() {
        if (d != null) {
            d.cancel(false);
        }
    }

    public void b() {
        refresh.get().addOnFailureListener(new TaggedDelegate(this, 0));
    }
}
