/*
 * Plain JUnit tests, run without Robolectric, of TaskAdapter and TaggedRunnable tags. These tags
 * visit database trees, release listens, complete Task sources, empty plugin registries and
 * forward calls over a MethodChannel. TaggedDelegate tags that turn Tasks and messages into
 * Flutter replies are also covered. The release helper's provider checks, on every event, that the
 * query has already left the SyncManager's listens set, so removal must come before notification.
 */
package app

import app.dispatch.*
import app.util.TaskAdapter
import com.google.android.gms.tasks.*
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.auth.*
import io.flutter.plugins.firebase.core.*
import io.flutter.plugins.firebase.database.*
import java.util.concurrent.*
import nodes.Node
import org.junit.Assert.*
import org.junit.Test
import query.*
import sync.*

class SyncResultsTest {
    // Registers a listen for each query, runs tag 4 over a ViewSet of them at path, and returns
    // the queries the provider heard about, in order.
    private fun release(path: List<String>, vararg queries: QuerySpec): List<QuerySpec> {
        val told = mutableListOf<QuerySpec>()
        // lateinit lets the provider's callback read the manager that is built from it.
        lateinit var sync: SyncManager
        sync = SyncManager(object : ListenProvider {
            override fun onEvent(query: QuerySpec) {
                assertFalse(sync.listens.contains(query))
                told.add(query)
            }
            override fun subscribe(query: QuerySpec?, tag: ListenTag?, handler: ListenHandler?, onComplete: ListenHandler?) = Unit
        })
        queries.forEach { sync.listens.add(SyncManager.toListenQuery(it)) }
        TaskAdapter(sync, 4).handle(Path(path), ViewSet(queries.map { QueryView(it) }), null)
        return told
    }

    @Test
    fun treeVisitsCollectAndRelease() {
        val values = HashMap<String, Any>()
        // Tag 2 stores the node under its slash-joined path as a map with .value and .priority
        // entries.
        TaskAdapter(values, 2).handle(Path(listOf("a", "b")), Node("v", 2), null)
        assertEquals(mapOf("/a/b" to mapOf(".value" to "v", ".priority" to 2)), values)
        val a = Path(listOf("a"))
        val limited = QuerySpec(a, "key", 5)
        val complete = QuerySpec(a, "key", null)
        val all = QuerySpec(a, null, null)
        // At the views' own path, a limited and a complete query report only all, a spec with no
        // limits that was never registered. At the root, both limited and all are reported. A lone
        // limited query reports itself.
        assertEquals(listOf(all), release(listOf("a"), limited, complete))
        assertEquals(listOf(limited, all), release(listOf(), limited, complete))
        assertEquals(listOf(limited), release(listOf("a"), limited))
        val visited = ArrayList<Any>()
        // Tag 0 on a list appends the visited value.
        TaskAdapter(visited, 0).handle(a, "x", null)
        assertEquals(listOf("x"), visited)
    }

    @Test
    fun listenCompletesLaterOnTheScheduler() {
        val completed = CompletableFuture<Thread>()
        TaskAdapter(EventScheduler(), 0).subscribe(null, null, null) { completed.complete(Thread.currentThread()) }
        // Completion must run on another thread; get blocks up to five seconds for it.
        assertNotSame(Thread.currentThread(), completed.get(5, TimeUnit.SECONDS))
    }

    @Test
    fun resultsCompleteTasks() {
        val source = TaskCompletionSource<Any?>()
        val rejected = TaskCompletionSource<Any?>()
        TaskAdapter(source, 0).resolve("ok")
        // reject turns the text into the exception's message.
        TaskAdapter(rejected, 0).reject("denied")
        assertEquals("denied", rejected.task.exception!!.message)
        // Running tag 2 on the already resolved source must leave its result as ok.
        TaggedRunnable(2, source, z0.c_2()).run()
        assertEquals("ok", source.task.result)

        val auth = FlutterFirebaseAuthPlugin().apply { authListeners["app"] = 1 }
        val database = FirebaseDatabasePlugin().apply { streamHandlers["stream"] = 1 }
        l0.i("gone", "1")
        val sources = List(3) { TaskCompletionSource<Any?>() }
        // Tags 19 to 21 must each empty the registry they target and complete their source
        // successfully.
        TaggedRunnable(19, auth, sources[0]).run()
        TaggedRunnable(20, "gone", sources[1]).run()
        TaggedRunnable(21, database, sources[2]).run()
        assertTrue(sources.all { it.task.isSuccessful })
        assertTrue(auth.authListeners.isEmpty() && database.streamHandlers.isEmpty() && "gone" !in l0.i.apps)

        val dart = DartExecutor()
        val calls = mutableListOf<String>()
        dart.listenFromDart("db") { call, _ -> calls.add(call.method + call.arguments) }
        // Tag 22 sends FirebaseDatabase#callTransactionHandler with the map as arguments on the db
        // channel.
        TaggedRunnable(22, TransactionExecutor(MethodChannel(dart, "db")), mapOf("value" to 1)).run()
        assertEquals(listOf("FirebaseDatabase#callTransactionHandler{value=1}"), calls)
    }

    @Test
    fun flutterRepliesFollowTheTask() {
        val answers = mutableListOf<Any?>()
        val done = object : GeneratedAndroidFirebaseCore.VoidResult {
            override fun success() { answers.add("done") }
            override fun error(error: Throwable) { answers.add(error.message) }
        }
        val result = object : GeneratedAndroidFirebaseCore.Result<Any?> {
            override fun success(value: Any?) { answers.add(value) }
            override fun error(error: Throwable) { answers.add("error ${error.message}") }
        }
        val failed = Tasks.forException<String?>(Exception("lost"))
        // Tag 20 on a VoidResult drops the task's value and reports success or the exception
        // message. Tag 0 on a Result passes the value or the error through.
        TaggedDelegate(done, 20).onComplete(Tasks.forResult("x"))
        TaggedDelegate(done, 20).onComplete(failed)
        TaggedDelegate(result, 0).onComplete(Tasks.forResult("x"))
        TaggedDelegate(result, 0).onComplete(failed)
        assertEquals(listOf("done", "lost", "x", "error lost"), answers)

        answers.clear()
        // The first list element goes to the API, and the reply is a one-element list holding
        // null.
        TaggedDelegate(GeneratedAndroidFirebaseAuth.GenerateInterfaces { answers.add(it) }, 18).onMessage(listOf("info")) { answers.add(it) }
        val api = GeneratedAndroidFirebaseAuth.MultiFactoResolverHostApi { id, assertion -> id + assertion!! }
        TaggedDelegate(api, 0).onMessage(listOf("r1", "otp")) { answers.add(it) }
        // A null second element makes the !! throw. The reply is then a list of the exception's
        // text and its simple class name.
        TaggedDelegate(api, 0).onMessage(listOf("r1", null)) { answers.add(it) }
        assertEquals(listOf("info", listOf(null), listOf("r1otp"), listOf("java.lang.NullPointerException", "NullPointerException")), answers)
    }
}
