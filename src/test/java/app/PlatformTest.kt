/*
 * Robolectric tests that TaggedRunnable and TaggedDelegate pass callback arguments on to platform,
 * androidx and Flutter plugin objects. A DartExecutor listening on channel ch records each
 * incoming method and its arguments in got, so messages sent through that channel appear in send
 * order. Other callbacks append to got directly, sharing the same list.
 */
package app

import android.content.ClipDescription
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.view.*
import android.widget.TextView
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.strictmode.*
import androidx.lifecycle.DispatchQueue
import androidx.webkit.*
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend
import app.dispatch.*
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.webviewflutter.JavaScriptChannel
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PlatformTest {
    private val got = mutableListOf<Any?>()
    /**
     * The handler never replies; only what reaches Dart is observed, and each test starts with a
     * fresh executor and list.
     */
    private val dart = DartExecutor().apply { listenFromDart("ch") { call, _ -> got.add(call.method to call.arguments) } }
    private val channel = MethodChannel(dart, "ch")

    @Test
    fun channelEventsReachDart() {
        // Tag 25 must send onEvent with the four values under named keys, keeping the null user id
        // as a null entry.
        TaggedRunnable(25, j1.b_2(channel), l1.h("news", "update", null, "{}")).run()
        // With a null message, the error entry is expected to be the string k1.a_2.
        TaggedRunnable(26, m1.a_2(j1.b_2(channel)), k1.a_2(null)).run()
        // The same n1.c_2 instance is added before run and by the callback, so assertSame below
        // proves it was passed through, not copied.
        TaggedRunnable(27, n1.a_2 { got.add(it) }, n1.c_2().also { got.add(it) }).run()
        // Tag 28 must log the exception under the WebSocket tag rather than rethrow it.
        TaggedRunnable(28, o1.f(), Exception("closed")).run()
        assertEquals(listOf("onEvent" to mapOf("channelName" to "news", "eventName" to "update", "userId" to null, "data" to "{}"),
            "onSubscriptionError" to mapOf("message" to null, "error" to "k1.a_2")), got.take(2))
        assertSame(got[2], got[3])
        val log = ShadowLog.getLogsForTag("WebSocket")[0]
        assertTrue(log.msg == "An exception was thrown by the websocket" && log.throwable.message == "closed")
    }

    @Test
    fun webViewCallbacksAreDelivered() {
        val result = WebViewStartUpResult()
        // Nothing arrives until the main looper idles, so delivery is posted rather than direct.
        TaggedDelegate(WebViewCompat.WebViewStartUpCallback { got.add(it) }, 0).onSuccess(result)
        assertTrue(got.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(result), got)
        // Tag 23 posts postMessage with the channel name first and the text second.
        TaggedRunnable(23, JavaScriptChannel("js", channel), "hi").run()
        assertEquals("postMessage" to listOf("js", "hi"), got[1])
        val pool = TrustedWebActivityServiceConnectionPool()
        pool.connections[Uri.parse("https://a")] = 1
        pool.connections[Uri.parse("https://b")] = 2
        // Tag 3 must remove only the given origin's entry and leave the other.
        TaggedRunnable(3, pool, Uri.parse("https://a")).run()
        assertEquals(setOf(Uri.parse("https://b")), pool.connections.keys)
    }

    @Test
    fun platformCallbacksHandTheirArgumentOn() {
        TaggedRunnable(4, object : ResourcesCompat.FontCallback() { override fun onFontRetrieved(typeface: Typeface) { got.add(typeface) } }, Typeface.MONOSPACE).run()
        TaggedRunnable(5, DispatchQueue(), Runnable { got.add("ran") }).run()
        TaggedRunnable(15, ExtensionEmbeddingBackend.SplitListenerWrapper { got.add(it) }, arrayListOf("split")).run()
        val layout = WindowLayoutInfo()
        TaggedRunnable(16, SidecarWindowBackend.WindowLayoutChangeCallbackWrapper { got.add(it) }, layout).run()
        val violation = Violation("late")
        TaggedRunnable(17, FragmentStrictMode.Policy { got.add(it) }, violation).run()
        val media = e0.M_2()
        TaggedRunnable(24, j0.v_2().also { got.add(it) }, media).run()
        // got[5] is the j0.v_2 added before the run, so its value is read after tag 24 has set it.
        assertEquals(listOf(Typeface.MONOSPACE, "ran", listOf("split"), layout, violation, media), got.take(5) + (got[5] as j0.v_2).value)
        // Tag 18 must throw the very violation object it was given, not wrap it.
        assertSame(violation, assertThrows(Violation::class.java) { TaggedRunnable(18, "HomeFragment", violation).run() })

        val context = RuntimeEnvironment.getApplication()
        val view = View(context)
        val content = InputContentInfoCompat(Uri.parse("content://a/1"), ClipDescription("image", arrayOf("image/png")), null)
        // Without a receive-content listener the view hands the payload back, so the result is
        // false. Once a listener returns null for everything, the same call gives true.
        assertFalse(TaggedDelegate(view, 0).onCommitContent(content, 0, null))
        view.setOnReceiveContentListener(arrayOf("image/*")) { _, _ -> null }
        assertTrue(TaggedDelegate(view, 0).onCommitContent(content, 0, null))
        val classes = arrayOf<Class<*>>(TextView::class.java, SurfaceView::class.java)
        // Tag 0 on a class array checks whether the view is an instance of any listed class:
        // TextView matches, a plain View does not.
        assertTrue(TaggedDelegate(classes, 0).run(TextView(context)) && !TaggedDelegate(classes, 0).run(view))
        // Tag 0 combines the first argument with each list element in order, giving a1 and a2.
        assertEquals(listOf("a1", "a2"), TaggedDelegate(e0.B0_2 { item, element -> "$item$element" }, 0).b("a", listOf(1, 2)))
    }
}
