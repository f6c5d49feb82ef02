/*
 * A Runnable that can be posted to any executor. When run, it takes one of thirty branches: kinds
 * 0 to 28, plus a fallback for every other value. Most branches forward target and payload to a
 * library helper. Two branches build maps for a plugin's d call, and the fallback restores a
 * stored App Check token from preferences and then completes a task. The target and payload types
 * must match kind, and a mismatch only throws when run() executes. The three constructor values
 * are all the state it keeps.
 */
package app.dispatch

import E0.M_2

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.Uri
import android.util.Log

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend

import com.google.android.gms.tasks.TaskCompletionSource

import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthPlugin
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.database.FirebaseDatabasePlugin
import io.flutter.plugins.firebase.database.TransactionExecutor
import io.flutter.plugins.webviewflutter.JavaScriptChannel

import j0.F_2
import j0.v_2

import java.util.ArrayList

/** A [Runnable] whose work is chosen by [kind], acting on [target] with [payload]. */
class TaggedRunnable(val kind: Int, val target: Any?, val payload: Any?): Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Kinds 0 and 1 both call d on the same kind of target. They differ only in which
            // payload type supplies the a field.
            0 -> (target as M_2).d((payload as q0.c_2).a)
            1 -> (target as M_2).d((payload as V0.b_2).a)
            // trySetResult leaves an already completed task unchanged instead of throwing.
            2 -> (target as TaskCompletionSource<Any?>).trySetResult(payload as z0.c_2)
            3 -> TrustedWebActivityServiceConnectionPool.a(target as TrustedWebActivityServiceConnectionPool, payload as Uri?)
            4 -> ResourcesCompat.FontCallback.a(target as ResourcesCompat.FontCallback, payload as Typeface?)
            5 -> DispatchQueue.a(target as DispatchQueue, payload as Runnable?)
            6 -> SimpleBasePlayer.d(target as SimpleBasePlayer, payload as F_2?)
            7 -> AudioManagerCompat.a(target as Context?, payload as ConditionVariable?)
            8 -> MediaMetricsListener.d(target as MediaMetricsListener, payload as TrackChangeEvent?)
            9 -> MediaMetricsListener.c(target as MediaMetricsListener, payload as NetworkEvent?)
            10 -> MediaMetricsListener.a(target as MediaMetricsListener, payload as PlaybackErrorEvent?)
            11 -> MediaMetricsListener.b(target as MediaMetricsListener, payload as PlaybackMetrics?)
            12 -> MediaMetricsListener.e(target as MediaMetricsListener, payload as PlaybackStateEvent?)
            13 -> SphericalGLSurfaceView.b(target as SphericalGLSurfaceView, payload as SurfaceTexture?)
            14 -> WebViewCompat.d(target as WebViewCompat.WebViewStartUpCallback, payload as WebViewStartUpResult?)
            15 -> ExtensionEmbeddingBackend.SplitListenerWrapper.a(target as ExtensionEmbeddingBackend.SplitListenerWrapper, payload as ArrayList<*>?)
            16 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper, payload as WindowLayoutInfo?)
            17 -> FragmentStrictMode.b(target as FragmentStrictMode.Policy, payload as Violation?)
            // Here target is a String, not an object.
            18 -> FragmentStrictMode.a(target as String?, payload as Violation?)
            19 -> FlutterFirebaseAuthPlugin.M(target as FlutterFirebaseAuthPlugin, payload as TaskCompletionSource<Any?>?)
            // Like kind 18, target is a String passed as the first argument.
            20 -> FlutterFirebaseCorePlugin.m(target as String?, payload as TaskCompletionSource<Void?>?)
            21 -> FirebaseDatabasePlugin.r(target as FirebaseDatabasePlugin, payload as TaskCompletionSource<*>?)
            22 -> TransactionExecutor.a(target as TransactionExecutor, payload as Map<*, *>?)
            23 -> JavaScriptChannel.a(target as JavaScriptChannel, payload as String?)
            24 -> (target as v_2).o(payload as e0.M_2)
            25 -> {
                val plugin = target as j1.b_2
                val event = payload as l1.h
                // The event's accessors fill four fixed keys. The map is sent under the method
                // name "onEvent".
                plugin.d(
                    mapOf(
                        "channelName" to event.a(),
                        "eventName" to event.c(),
                        "userId" to event.d(),
                        "data" to event.b()
                    ),
                    "onEvent"
                )
            }
            26 -> {
                // The plugin is read from target's e field. The error message may be null, so
                // toString is sent as a second description.
                val plugin = (target as m1.a_2).e
                val error = payload as k1.a_2
                val message = error.message
                plugin.d(
                    mapOf(
                        "message" to message,
                        "error" to error.toString()
                    ),
                    "onSubscriptionError"
                )
            }
            27 -> (target as n1.a_2).c(payload as n1.c_2)
            // The payload is cast to n1.c_2 and handed to c on target.
            28 -> (target as o1.f).d(payload as Exception?, "An exception was thrown by the websocket", null)
            else -> {
                // Fallback for any kind above 28. It reads two preference entries and attempts to
                // parse only when both are present.
                val instance = target as q0.g

                val TAG = q0.i.b.a

                val preferences = instance.e.a

                // get() is called again for each read and for the edit. Each call goes to the same
                // preferences source held by instance.
                val tokenType =
                    preferences.get().getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val token =
                    preferences.get().getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                var loadedToken: q0.b_2? = null
                // If either entry is missing, loadedToken stays null and m keeps its old value,
                // but the task still completes.
                if (tokenType != null && token != null) {
                    var success = false
                    var exception: Throwable? = null
                    if (tokenType != null) {
                        try {
                            // 1 = default token, 2 = unknown token.
                            val type = if (tokenType == "DEFAULT_APP_CHECK_TOKEN") {
                                1
                            } else {
                                if (tokenType != "UNKNOWN_APP_CHECK_TOKEN") {
                                    // An unrecognised type string throws, and the catch below
                                    // turns that into removal of both stored entries.
                                    throw IllegalArgumentException(
                                        "No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.$tokenType"
                                    )
                                }
                                2
                            }
                            // A mapped value of 0 builds the token through c, and 1 through b. An
                            // IllegalArgumentException from either factory is caught the same way
                            // as a bad type string.
                            when (z.b_2.c(type)) {
                                0 -> {
                                    loadedToken = q0.b_2.c(token)
                                    success = true
                                }
                                1 -> {
                                    loadedToken = q0.b_2.b(token)
                                    success = true
                                }
                            }
                        } catch (e: IllegalArgumentException) {
                            exception = e
                        }

                        if (!success && exception == null) {
                            // Any other mapped value leaves success false with no exception. It is
                            // only logged, and the stored entries are kept.
                            Log.e(TAG, "Reached unreachable section in #retrieveAppCheckToken()", null)
                        }
                    } else {
                        try {
                            throw NullPointerException("Name is null")
                        } catch (e: IllegalArgumentException) {
                            exception = e
                        }
                    }

                    if (exception != null) {
                        Log.e(
                            TAG,
                            "Failed to parse TokenType of stored token  with type [${tokenType}]" +
                                " with exception: ${exception.message}",
                            null
                        )
                        // Both keys are removed together, so the same bad entry is not parsed on
                        // the next run. apply writes the change asynchronously.
                        preferences.get().edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                            .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                    }
                }

                if (loadedToken != null) {
                    // m changes only when a token was parsed. Otherwise the previous value stays.
                    instance.m = loadedToken
                }

                (payload as TaskCompletionSource<Any?>).setResult(null)
            }
        }
    }

}
