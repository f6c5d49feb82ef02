package app

import android.content.Context
import android.os.Looper
import app.dispatch.*
import app.util.LibraryVersion
import com.google.android.gms.tasks.*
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

    private fun restore(type: String, token: String?): q0.b_2? {
        prefs.edit().clear().putString("com.google.firebase.appcheck.TOKEN_TYPE", type).putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", token).commit()
        val instance = q0.g(q0.i { prefs })
        val done = TaskCompletionSource<Any?>()
        TaggedRunnable(99, instance, done).run()
        assertTrue(done.task.isComplete)
        return instance.m
    }

    @Test
    fun storedTokenIsRestored() {
        assertEquals("t1", restore("DEFAULT_APP_CHECK_TOKEN", """{"token":"t1","receivedAt":5,"expiresIn":60}""")!!.token)
        val claims = Base64.getUrlEncoder().encodeToString("""{"iat":100,"exp":160}""".toByteArray())
        val raw = restore("UNKNOWN_APP_CHECK_TOKEN", "h.$claims.s")!!
        assertEquals(100_000L, raw.receivedAtMs)
        assertEquals(60_000L, raw.expiresInMs)
    }

    @Test
    fun unreadableStoredTokensAreCleared() {
        assertNull(restore("OTHER", "x"))
        assertTrue(ShadowLog.getLogsForTag("FirebaseAppCheck")[0].msg.contains("[OTHER]"))
        assertTrue(prefs.all.isEmpty())
        assertNull(restore("DEFAULT_APP_CHECK_TOKEN", "not json"))
        assertTrue(prefs.all.isEmpty())
        assertNull(restore("UNKNOWN_APP_CHECK_TOKEN", null))
        assertEquals(1, prefs.all.size)
    }

    @Test
    fun refreshBacksOffAndRetries() {
        val executor = ScheduledThreadPoolExecutor(1)
        var tries = 0
        val refresher = q0.h(executor) { Tasks.forException<Any>(Exception("offline ${++tries}")) }
        for (delay in listOf(30L, 60, 120, 240, 480, 960, 960)) {
            TaggedDelegate(refresher, 0).onFailure(Exception("offline"))
            assertEquals(delay, refresher.e)
            assertTrue(refresher.d.getDelay(TimeUnit.SECONDS) > delay - 5)
        }
        executor.queue.removeIf { (it as Future<*>).isCancelled }
        assertEquals(1, executor.queue.size)
        executor.queue.peek().run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, tries)
        assertEquals(960L, refresher.e)
        executor.shutdownNow()
    }

    @Test
    fun tokenIsExchangedOnTheSourcesExecutor() {
        val queued = mutableListOf<Runnable>()
        val token = TaggedDelegate(p0.a_2 { queued.add(it) }, 0).then("attestation")
        assertTrue(!token.isComplete && queued.size == 1)
        queued[0].run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UUID.nameUUIDFromBytes("attestation".toByteArray()).toString(), (token.result as q0.b_2).token)
    }

    @Test
    fun componentsAreWired() {
        val holder = A0.f()
        TaggedDelegate(holder, 0).a { s0.a_2() }
        assertEquals(s0.a_2::class.java, holder.c.get().javaClass)
        TaggedDelegate(holder, 1).a { w0.a_2() }
        assertEquals(w0.a_2::class.java, holder.c.get().javaClass)

        val executor = Executor { it.run() }
        val listeners = U0.b_2 { listOf<Any>() }
        val heartBeat = U0.b_2 { Any() }
        val container = object : x0.r_2 {
            override fun get(type: Class<*>) = if (type == Context::class.java) context else l0.i("app", "id")
            override fun b(key: x0.q_2) = if (key == x0.q_2.a(T0.e::class.java)) listeners else null
            override fun c(type: Class<*>) = if (type == X0.c_2::class.java) heartBeat else null
            override fun f(key: x0.q_2) = if (key == x0.q_2.a(Executor::class.java)) executor else null
        }
        assertEquals(T0.d_2(context, "app+id", listeners, heartBeat, executor), TaggedDelegate(x0.q_2.a(Executor::class.java), 2).c(container))
        assertEquals(LibraryVersion("fire-app-check", "34"), TaggedDelegate(FlutterFirebaseAppRegistrar("fire-app-check"), 17).c(container))
        assertSame(container, TaggedDelegate(container, 5).c(null))

        val sink = E0.M_2()
        TaggedRunnable(0, sink, q0.c_2("a")).run()
        assertEquals("a", sink.value)
        TaggedRunnable(1, sink, V0.b_2("b")).run()
        assertEquals("b", sink.value)
    }
}
