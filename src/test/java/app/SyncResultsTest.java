package app;

import static org.junit.Assert.*;

import app.dispatch.*;
import app.util.*;
import com.google.android.gms.tasks.*;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.auth.*;
import io.flutter.plugins.firebase.core.*;
import io.flutter.plugins.firebase.database.*;
import java.util.*;
import java.util.concurrent.*;
import nodes.Node;
import org.junit.Test;
import query.*;
import sync.*;

public class SyncResultsTest {
    private static List<QuerySpec> release(List<String> path, QuerySpec... queries) {
        List<QuerySpec> told = new ArrayList<>();
        SyncManager[] sync = {null};
        sync[0] = new SyncManager(new ListenProvider() {
            public void onEvent(QuerySpec query) {
                assertFalse(sync[0].listens.contains(query));
                told.add(query);
            }

            public void subscribe(QuerySpec query, ListenTag tag, ListenHandler handler, ListenHandler onComplete) {
            }
        });
        List<QueryView> views = new ArrayList<>();
        for (QuerySpec query : queries) {
            views.add(new QueryView(query));
            sync[0].listens.add(SyncManager.toListenQuery(query));
        }
        new TaskAdapter(sync[0], 4).handle(new Path(path), new ViewSet(views), null);
        return told;
    }

    @Test
    public void treeVisitsCollectAndRelease() {
        HashMap<String, Object> values = new HashMap<>();
        new TaskAdapter(values, 2).handle(new Path(List.of("a", "b")), new Node("v", 2), null);
        assertEquals(Map.of("/a/b", Map.of(".value", "v", ".priority", 2)), values);
        Path a = new Path(List.of("a"));
        QuerySpec limited = new QuerySpec(a, "key", 5), complete = new QuerySpec(a, "key", null), all = new QuerySpec(a, null, null);
        assertEquals(List.of(all), release(List.of("a"), limited, complete));
        assertEquals(List.of(limited, all), release(List.of(), limited, complete));
        assertEquals(List.of(limited), release(List.of("a"), limited));
        ArrayList<Object> visited = new ArrayList<>();
        new TaskAdapter(visited, 0).handle(a, "x", null);
        assertEquals(List.of("x"), visited);
    }

    @Test
    public void listenCompletesLaterOnTheScheduler() throws Exception {
        CompletableFuture<Thread> completed = new CompletableFuture<>();
        new TaskAdapter(new EventScheduler(), 0).subscribe(null, null, null, query -> completed.complete(Thread.currentThread()));
        assertNotSame(Thread.currentThread(), completed.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void resultsCompleteTasks() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>(), rejected = new TaskCompletionSource<>();
        new TaskAdapter(source, 0).resolve("ok");
        new TaskAdapter(rejected, 0).reject("denied");
        assertEquals("denied", rejected.getTask().getException().getMessage());
        new TaggedRunnable(2, source, new z0.c_2()).run();
        assertEquals("ok", source.getTask().getResult());

        FlutterFirebaseAuthPlugin auth = new FlutterFirebaseAuthPlugin();
        auth.authListeners.put("app", 1);
        FirebaseDatabasePlugin database = new FirebaseDatabasePlugin();
        database.streamHandlers.put("stream", 1);
        new l0.i("gone", "1");
        TaskCompletionSource<?>[] sources = {new TaskCompletionSource<>(), new TaskCompletionSource<>(), new TaskCompletionSource<>()};
        new TaggedRunnable(19, auth, sources[0]).run();
        new TaggedRunnable(20, "gone", sources[1]).run();
        new TaggedRunnable(21, database, sources[2]).run();
        assertTrue(Arrays.stream(sources).allMatch(s -> s.getTask().isSuccessful()));
        assertTrue(auth.authListeners.isEmpty() && database.streamHandlers.isEmpty() && !l0.i.apps.containsKey("gone"));

        DartExecutor dart = new DartExecutor();
        List<Object> calls = new ArrayList<>();
        dart.listenFromDart("db", (call, reply) -> calls.add(call.method() + call.arguments()));
        new TaggedRunnable(22, new TransactionExecutor(new MethodChannel(dart, "db")), Map.of("value", 1)).run();
        assertEquals(List.of("FirebaseDatabase#callTransactionHandler{value=1}"), calls);
    }

    @Test
    public void flutterRepliesFollowTheTask() {
        List<Object> answers = new ArrayList<>();
        GeneratedAndroidFirebaseCore.VoidResult done = new GeneratedAndroidFirebaseCore.VoidResult() {
            public void success() {
                answers.add("done");
            }

            public void error(Throwable error) {
                answers.add(error.getMessage());
            }
        };
        GeneratedAndroidFirebaseCore.Result<Object> result = new GeneratedAndroidFirebaseCore.Result<>() {
            public void success(Object value) {
                answers.add(value);
            }

            public void error(Throwable error) {
                answers.add("error " + error.getMessage());
            }
        };
        Task<String> failed = Tasks.forException(new Exception("lost"));
        new TaggedDelegate(done, 20).onComplete(Tasks.forResult("x"));
        new TaggedDelegate(done, 20).onComplete(failed);
        new TaggedDelegate(result, 0).onComplete(Tasks.forResult("x"));
        new TaggedDelegate(result, 0).onComplete(failed);
        assertEquals(List.of("done", "lost", "x", "error lost"), answers);

        answers.clear();
        new TaggedDelegate((GeneratedAndroidFirebaseAuth.GenerateInterfaces) answers::add, 18).onMessage(List.of("info"), answers::add);
        GeneratedAndroidFirebaseAuth.MultiFactoResolverHostApi api = (id, assertion) -> id + Objects.requireNonNull(assertion, "none");
        new TaggedDelegate(api, 0).onMessage(List.of("r1", "otp"), answers::add);
        new TaggedDelegate(api, 0).onMessage(Arrays.asList("r1", null), answers::add);
        assertEquals(List.of("info", Collections.singletonList(null), List.of("r1otp"), List.of("java.lang.NullPointerException: none", "NullPointerException")), answers);
    }
}
