package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.content.*;
import android.os.*;
import app.dispatch.*;
import app.util.*;
import com.google.android.gms.tasks.*;
import io.flutter.plugins.firebase.appcheck.*;
import java.nio.charset.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppCheckTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("appcheck", 0);

    private q0.g restore(String type, String token) {
        prefs.edit().clear().putString("com.google.firebase.appcheck.TOKEN_TYPE", type).putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", token).commit();
        q0.g instance = new q0.g(new q0.i(() -> prefs));
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        new TaggedRunnable(99, instance, done).run();
        assertTrue(done.getTask().isComplete());
        return instance;
    }

    @Test
    public void storedTokenIsRestored() {
        assertEquals("t1", restore("DEFAULT_APP_CHECK_TOKEN", "{\"token\":\"t1\",\"receivedAt\":5,\"expiresIn\":60}").m.token);
        String claims = Base64.getUrlEncoder().encodeToString("{\"iat\":100,\"exp\":160}".getBytes(StandardCharsets.UTF_8));
        q0.b_2 raw = restore("UNKNOWN_APP_CHECK_TOKEN", "h." + claims + ".s").m;
        assertEquals(100_000L, raw.receivedAtMs);
        assertEquals(60_000L, raw.expiresInMs);
    }

    @Test
    public void unreadableStoredTokensAreCleared() {
        assertNull(restore("OTHER", "x").m);
        assertTrue(ShadowLog.getLogsForTag("FirebaseAppCheck").get(0).msg.contains("[OTHER]"));
        assertTrue(prefs.getAll().isEmpty());
        assertNull(restore("DEFAULT_APP_CHECK_TOKEN", "not json").m);
        assertTrue(prefs.getAll().isEmpty());
        assertNull(restore("UNKNOWN_APP_CHECK_TOKEN", null).m);
        assertEquals(1, prefs.getAll().size());
    }

    @Test
    public void refreshBacksOffAndRetries() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        List<Object> tries = new ArrayList<>();
        q0.h refresher = new q0.h(executor, () -> Tasks.forException(new Exception("offline " + tries.add(1))));
        for (long delay : new long[] {30, 60, 120, 240, 480, 960, 960}) {
            new TaggedDelegate(refresher, 0).onFailure(new Exception("offline"));
            assertEquals(delay, refresher.e);
            assertTrue(refresher.d.getDelay(TimeUnit.SECONDS) > delay - 5);
        }
        executor.getQueue().removeIf(task -> ((Future<?>) task).isCancelled());
        assertEquals(1, executor.getQueue().size());
        ((Runnable) executor.getQueue().peek()).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tries.size());
        assertEquals(960, refresher.e);
        executor.shutdownNow();
    }

    @Test
    public void tokenIsExchangedOnTheSourcesExecutor() {
        List<Runnable> queued = new ArrayList<>();
        Task<Object> token = new TaggedDelegate(new p0.a_2(queued::add), 0).then("attestation");
        assertTrue(!token.isComplete() && queued.size() == 1);
        queued.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UUID.nameUUIDFromBytes("attestation".getBytes(StandardCharsets.UTF_8)).toString(), ((q0.b_2) token.getResult()).token);
    }

    @Test
    public void componentsAreWired() {
        A0.f holder = new A0.f();
        new TaggedDelegate(holder, 0).a(s0.a_2::new);
        assertEquals(s0.a_2.class, holder.c.get().getClass());
        new TaggedDelegate(holder, 1).a(w0.a_2::new);
        assertEquals(w0.a_2.class, holder.c.get().getClass());

        Executor executor = Runnable::run;
        U0.b_2<Object> listeners = List::of, heartBeat = Object::new;
        x0.r_2 container = new x0.r_2() {
            public Object get(Class<?> type) {
                return type == Context.class ? context : new l0.i("app", "id");
            }

            public U0.b_2<?> b(x0.q_2 key) {
                return key.equals(x0.q_2.a(T0.e.class)) ? listeners : null;
            }

            public U0.b_2<?> c(Class<?> type) {
                return type == X0.c_2.class ? heartBeat : null;
            }

            public Object f(x0.q_2 key) {
                return key.equals(x0.q_2.a(Executor.class)) ? executor : null;
            }
        };
        assertEquals(new T0.d_2(context, "app+id", listeners, heartBeat, executor), new TaggedDelegate(x0.q_2.a(Executor.class), 2).c(container));
        assertEquals(new LibraryVersion("fire-app-check", "34"), new TaggedDelegate(new FlutterFirebaseAppRegistrar("fire-app-check"), 17).c(container));
        assertSame(container, new TaggedDelegate(container, 5).c(null));

        E0.M_2 sink = new E0.M_2();
        new TaggedRunnable(0, sink, new q0.c_2("a")).run();
        assertEquals("a", sink.value);
        new TaggedRunnable(1, sink, new V0.b_2("b")).run();
        assertEquals("b", sink.value);
    }
}
