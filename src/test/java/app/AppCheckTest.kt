/*
 * Each test builds one of the app's dispatch objects with a numeric tag, runs it, and checks the
 * state it leaves behind. The tests cover stored App Check tokens read through tag 99, a refresh
 * that always fails on a one-thread scheduled executor, a token exchange queued on a
 * caller-supplied executor, and component factories resolved from a ComponentRuntime. Preferences,
 * executor queues and the main looper are inspected directly. So each test also fixes the order in
 * which queued work must be run or idled.
 */
package app

import android.content.Context
import android.os.Looper
import app.dispatch.*
import app.util.LibraryVersion
import com.google.android.gms.tasks.*
import com.google.firebase.components.*
import io.flutter.plugins.firebase.appcheck.FlutterFirebaseAppRegistrar
import java.util.*
import java.util.concurrent.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppCheckTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("appcheck", 0)

    /**
     * Commits synchronously so the read that follows sees only these two keys. A null token stores
     * no entry, because putString with null removes the key. That is why the null case below
     * leaves exactly one entry.
     */
    private fun restore(type: String, token: String?): q0.b_2? {
        prefs.edit().clear().putString("com.google.firebase.appcheck.TOKEN_TYPE", type).putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", token).commit()
        val instance = q0.g(q0.i { prefs })
        val done = TaskCompletionSource<Any?>()
        TaggedRunnable(99, instance, done).run()
        // Tag 99 must finish within run(): the result is read straight after, with no looper
        // idling.
        assertTrue(done.task.isComplete)
        return instance.m
    }

    @Test
    fun storedTokenIsRestored() {
        assertEquals("t1", restore("DEFAULT_APP_CHECK_TOKEN", """{"token":"t1","receivedAt":5,"expiresIn":60}""")!!.token)
        // The second token has three dot-separated parts whose middle is URL-safe Base64 JSON. The
        // expected 100000 is iat 100 times 1000, and 60000 is (160 - 100) times 1000.
        val claims = Base64.getUrlEncoder().encodeToString("""{"iat":100,"exp":160}""".toByteArray())
        val raw = restore("UNKNOWN_APP_CHECK_TOKEN", "h.$claims.s")!!
        assertEquals(100_000L, raw.receivedAtMs)
        assertEquals(60_000L, raw.expiresInMs)
    }

    @Test
    fun unreadableStoredTokensAreCleared() {
        // An unrecognised type yields null, logs a message containing the type in brackets, and
        // empties the file.
        assertNull(restore("OTHER", "x"))
        assertTrue(ShadowLog.getLogsForTag("FirebaseAppCheck")[0].msg.contains("[OTHER]"))
        assertTrue(prefs.all.isEmpty())
        assertNull(restore("DEFAULT_APP_CHECK_TOKEN", "not json"))
        assertTrue(prefs.all.isEmpty())
        // With no token the result is null, but the type key is not cleared, so one entry remains
        // rather than zero.
        assertNull(restore("UNKNOWN_APP_CHECK_TOKEN", null))
        assertEquals(1, prefs.all.size)
    }

    @Test
    fun refreshBacksOffAndRetries() {
        // A real single-thread scheduler, so scheduled work reports a remaining delay; nothing
        // runs until the test pulls a task off the queue.
        val executor = ScheduledThreadPoolExecutor(1)
        var tries = 0
        val refresher = q0.h(executor) { Tasks.forException<Any>(Exception("offline ${++tries}")) }
        // Seven failures expect 30 doubling up to 960 and then 960 again, so the value stops at
        // 960 instead of reaching 1920.
        for (delay in listOf(30L, 60, 120, 240, 480, 960, 960)) {
            TaggedDelegate(refresher, 0).onFailure(Exception("offline"))
            assertEquals(delay, refresher.e)
            // getDelay counts down from scheduling time, so five seconds of slack below the
            // expected seconds is allowed.
            assertTrue(refresher.d.getDelay(TimeUnit.SECONDS) > delay - 5)
        }
        // ScheduledThreadPoolExecutor keeps cancelled futures queued by default, so they are
        // removed before requiring exactly one live task.
        executor.queue.removeIf { (it as Future<*>).isCancelled }
        assertEquals(1, executor.queue.size)
        // Running that task calls the fetch once. After the main looper idles, the value is still
        // 960, so the failed retry neither resets nor grows it.
        executor.queue.peek().run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, tries)
        assertEquals(960L, refresher.e)
        executor.shutdownNow()
    }

    @Test
    fun tokenIsExchangedOnTheSourcesExecutor() {
        val queued = mutableListOf<Runnable>()
        // The executor only queues, so the returned task must stay incomplete until the queued
        // runnable runs and the main looper idles.
        val token = TaggedDelegate(p0.a_2 { queued.add(it) }, 0).then("attestation")
        assertTrue(!token.isComplete && queued.size == 1)
        queued[0].run()
        shadowOf(Looper.getMainLooper()).idle()
        // The expected token is the name-based UUID that java.util.UUID derives from the
        // attestation bytes.
        assertEquals(UUID.nameUUIDFromBytes("attestation".toByteArray()).toString(), (token.result as q0.b_2).token)
    }

    @Test
    fun componentsAreWired() {
        val holder = A0.f()
        // Tags 0 and 1 on the same holder each overwrite c, so the second check sees the w0 object
        // rather than the s0 one.
        TaggedDelegate(holder, 0).handle { s0.a_2() }
        assertEquals(s0.a_2::class.java, holder.c.get().javaClass)
        TaggedDelegate(holder, 1).handle { w0.a_2() }
        assertEquals(w0.a_2::class.java, holder.c.get().javaClass)

        val executor = Executor { it.run() }
        val background = Qualified.unqualified(Executor::class.java)
        val listener = object : T0.e {}
        val heartBeat = object : X0.c_2 {}
        // The runtime registers exactly what the tag-2 factory is expected to read; the
        // unqualified Executor key given as the delegate is the executor it must receive.
        val container = ComponentRuntime(executor, listOf(), Component.of(context, Context::class.java), Component.of(l0.i("app", "id"), l0.i::class.java),
            Component.intoSet(listener, T0.e::class.java), Component.of(heartBeat, X0.c_2::class.java), Component.of(executor, background))
        val built = TaggedDelegate(background, 2).create(container) as T0.d_2
        // persistenceKey is expected as the two strings given to l0.i joined by a plus sign,
        // giving app+id.
        assertEquals(listOf(context, "app+id", setOf(listener), heartBeat, executor),
            listOf(built.context, built.persistenceKey, built.listeners.get(), built.heartBeat.get(), built.executor))
        assertEquals(LibraryVersion("fire-app-check", "34"), TaggedDelegate(FlutterFirebaseAppRegistrar("fire-app-check"), 17).create(container))
        // Tag 5 is expected to ignore its argument, null here, and return the delegate itself.
        assertSame(container, TaggedDelegate(container, 5).create(null))

        val sink = E0.M_2()
        TaggedRunnable(0, sink, q0.c_2("a")).run()
        assertEquals("a", sink.value)
        TaggedRunnable(1, sink, V0.b_2("b")).run()
        assertEquals("b", sink.value)
    }
}
