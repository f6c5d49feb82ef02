/*
 * Robolectric tests that send method calls to MainActivity's channel as if they came from Dart,
 * and record every reply as a string. An openable launchUrl link must start a VIEW intent and
 * reply success with null. Unopenable links, a missing media value and unknown methods must get an
 * error code or notImplemented, show a toast where shown, and start nothing.
 */
package app

import android.content.Intent
import android.net.Uri
import com.MainActivity
import io.flutter.plugin.common.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val replies = mutableListOf<Any?>()

    /**
     * Errors are recorded by code only. The println needs the reply to arrive before send returns,
     * since last() throws on an empty list.
     */
    private fun send(method: String, url: String, media: String?) {
        val reply = object : MethodChannel.Result {
            override fun success(result: Any?) { replies.add("success $result") }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { replies.add(errorCode) }
            override fun notImplemented() { replies.add("notImplemented") }
        }
        activity.flutterEngine.dartExecutor.sendFromDart(MainActivity.CHANNEL, MethodCall(method, mapOf("url" to url, "media" to media)), reply)
        println("$method $url -> ${replies.last()}")
    }

    @Test
    fun launchUrlOpensTheLink() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.packageName)
        // Confirms the manifest makes MainActivity the launcher entry before the tests rely on it.
        assertEquals(MainActivity::class.java.name, activity.packageManager.queryIntentActivities(launcher, 0)[0].activityInfo.name)
        send("launchUrl", "https://example.org/a", "video")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.org/a"), started.data)
        assertEquals(listOf("success null"), replies)
    }

    @Test
    fun launchUrlRefusesWhatItCannotOpen() {
        send("launchUrl", "ftp://example.org/a", "video")
        assertEquals("Unable to launch video URL.", ShadowToast.getTextOfLatestToast())
        // After this, startActivity throws ActivityNotFoundException for intents nothing handles.
        // So the tel: link gets the no-application toast and an UNSUPPORTED_URL reply.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        send("launchUrl", "tel:123", "phone")
        assertEquals("No application found to handle this URL", ShadowToast.getTextOfLatestToast())
        // A null media value gets INVALID_ARGUMENT, and openUrl is not handled at all, giving
        // notImplemented.
        send("launchUrl", "https://example.org/a", null)
        send("openUrl", "https://example.org/a", "video")
        assertEquals(listOf("UNSUPPORTED_URL", "UNSUPPORTED_URL", "INVALID_ARGUMENT", "notImplemented"), replies)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
