/*
 * Adapts one object to many callback interfaces from Media3, Firebase, Gson, Flutter and AndroidX,
 * and forwards each callback to a helper or method on the captured target. The kind value only
 * chooses a variant where several uses share one interface; the other methods ignore it and cast
 * target to the single type they expect. A caller builds an instance with a matching target and
 * kind and passes it to the library as the callback. If the pair does not match, a
 * ClassCastException appears only when the callback fires. The only state is the two read-only
 * constructor values.
 */
package app.dispatch

import A0.f

import E0.x_2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingBufferQueue
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult

import com.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper

import e0.B0_2
import e0.O_2
import e0.s0_2
import e0.u
import e0.w0_2

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.appcheck.FlutterFirebaseAppRegistrar
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import io.flutter.util.ViewUtils

import j0.t_2

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** One callback object for many interfaces; [kind] selects the behaviour and [target] is the captured value. */
class TaggedDelegate(val target: Any?, val kind: Int) :
    Deferred.DeferredHandler<Any?>, ComponentFactory<Any?>,
    InputConnectionCompat.OnCommitContentListener,
    ListenerSet.IterationFinishedEvent<Any?>,
    t_2,
    ByteArrayDataSource.UriResolver,
    DefaultTrackSelector.TrackInfo.Factory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    BinarySearchSeeker.SeekTimestampConverter,
    ReorderingBufferQueue.OutputConsumer,
    Consumer<CuesWithTiming?>,
    WebViewCompat.WebViewStartUpCallback,
    ObjectConstructor<Any?>, w0_2, BasicMessageChannel.MessageHandler<Any?>,
    OnCompleteListener<String?>, MethodChannel.MethodCallHandler,
    SuccessContinuation<String?, Any?>,
    OnFailureListener,
    ViewUtils.ViewVisitor {

    /**
     * For kind 0 the provider's value is cast to s0.a_2, and for any other kind to w0.a_2. In both
     * cases it is stored through set on target's c field, so later readers of that field see the
     * resolved value.
     */
    override fun handle(provider: Provider<Any?>) { when (kind) {
        0 -> (target as f).c.set(provider.get() as s0.a_2)
        else -> (target as f).c.set(provider.get() as w0.a_2)
    } }

    /**
     * Kind 11 passes the cues to SubtitleExtractor's static helper with the extractor as target.
     * Every other kind hands them to c on an O_2 target. Null cues are forwarded as they are.
     */
    override fun accept(cues: CuesWithTiming?) { when (kind) {
        11 -> SubtitleExtractor.a(target as SubtitleExtractor, cues)
        else -> (target as O_2).c(cues)
    } }

    /**
     * The collection must be a List, or the cast throws. The item is paired with target's f field
     * in an s0_2, and u.y's result for the list and that pair is returned unchanged.
     */
    override fun b(item: Any?, collection: Any?) :Any? {
        val list = collection as List<*>
        return u.y(list, s0_2((target as B0_2).f, item))
    }

    /**
     * Kind 2 assembles a new component, and kind 17 defers to the registrar. Any other kind
     * returns target itself, so that factory always yields the same fixed instance. Kind 2 needs a
     * non-null container, because the !! throws otherwise.
     */
    override fun create(container: ComponentContainer?): Any? { return when (kind) {
        // Builds the component from the container's Context, the l0.i value, and an executor
        // looked up under the Qualified key held in target.
        2 -> T0.d_2(
            container!!.get(Context::class.java),
            container.get(l0.i::class.java).h(),
            container.setOfProvider(Qualified.unqualified(T0.e::class.java)),
            container.getProvider(X0.c_2::class.java),
            container.get(target as Qualified<*>) as Executor
        )
        // The container is passed through as given, even if it is null.
        17 -> FlutterFirebaseAppRegistrar.a(target as FlutterFirebaseAppRegistrar, container)
        else -> target
    }
    }

    /**
     * Each output sample goes to FragmentedMp4Extractor's static c with the extractor first.
     * timeUs stays in microseconds.
     */
    override fun consume(timeUs: Long, data: ParsableByteArray?) { FragmentedMp4Extractor.c(target as FragmentedMp4Extractor, timeUs, data) }

    /**
     * target must be DefaultTrackSelector.Parameters. The renderer index, group and support flags
     * are forwarded to build the track info list.
     */
    override fun create(index: Int, group: TrackGroup?, supports: IntArray?): List<*> { return DefaultTrackSelector.b(target as DefaultTrackSelector.Parameters, index, group, supports) }

    /**
     * Every adaptive selection request is served by the random factory held in target, whatever
     * the definition holds.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition?): ExoTrackSelection { return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition) }

    /**
     * Kind 14 runs a no-argument constructor. Any other kind allocates through UnsafeAllocator.
     * Each reflective failure is rethrown as RuntimeException with a message naming the
     * constructor or type.
     */
    override fun construct(): Any? { return when (kind) {
        14 -> {
            val constructor = target as Constructor<*>
            try {
                // No arguments are supplied, so target is expected to be a constructor that takes
                // none.
                constructor.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(
                    "Failed to invoke constructor '" +
                        ReflectionHelper.constructorToString(constructor) +
                        "' with no args",
                    e
                )
            } catch (e: InvocationTargetException) {
                // The cause is passed on instead of the wrapper, so callers see the exception the
                // constructor itself threw.
                throw RuntimeException(
                    "Failed to invoke constructor '" +
                        ReflectionHelper.constructorToString(constructor) +
                        "' with no args",
                    e.cause
                )
            } catch (e: IllegalAccessException) {
                // Raised when the constructor cannot be accessed reflectively. It is wrapped with
                // the original exception kept as the cause.
                throw RuntimeException(
                    "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e
                )
            }
        }
        else -> {
            // target must be a Class. UnsafeAllocator creates the object without running any
            // constructor or field initialiser, so fields keep default values such as 0, false and
            // null.
            val type = target as Class<*>
            try {
                UnsafeAllocator.INSTANCE.newInstance(type)
            } catch (e: Exception) {
                // Any allocation failure is wrapped with the type name so the failing class shows
                // in the message.
                throw RuntimeException(
                    "Unable to create instance of " + type +
                        ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                    e
                )
            }
        }
    }
    }

    /**
     * Runs once per listener when a batch of player events ends. The listener is cast to
     * Player.Listener, and the event flags are forwarded.
     */
    override fun invoke(listener: Any?, flags: FlagSet?) { SimpleBasePlayer.y(target as SimpleBasePlayer, listener as Player.Listener?, flags) }

    /**
     * target must be the View receiving the content. The helper's boolean is returned as the
     * commit result.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean { return InputConnectionCompat.a(target as View, inputContentInfo, flags, opts) }

    /**
     * Kind 20 completes a void result, and any other kind completes a typed result. Both helpers
     * receive the whole task and read success or failure from it.
     */
    override fun onComplete(task: Task<String?>) { when (kind) {
        20 -> FlutterFirebaseCorePlugin.h(target as GeneratedAndroidFirebaseCore.VoidResult?, task)
        else -> FlutterFirebaseCorePlugin.o(target as GeneratedAndroidFirebaseCore.Result<*>?, task)
    }
    }

    /**
     * The exception itself is not inspected. a() runs first, then the retry delay grows, then a
     * retry is scheduled on target's c scheduler.
     */
    override fun onFailure(exception: Exception) {
        val refresher = target as q0.h
        refresher.a()
        // Back off: start at 30 seconds, then double up to 960 seconds.
        refresher.e = if (refresher.e == -1L) 30L else if (refresher.e * 2L < 960L) refresher.e * 2L else 960L
        // The new scheduled handle replaces whatever d held before. The scheduled task is an
        // A1.c_2 built from target and 11.
        refresher.d = refresher.c.schedule(A1.c_2(refresher, 11), refresher.e, TimeUnit.SECONDS)
    }

    /**
     * Kind 18 routes the message to the GenerateInterfaces handler. Every other kind routes it to
     * the multi-factor resolver handler, with the reply passed through.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) { when (kind) {
        18 -> GeneratedAndroidFirebaseAuth.GenerateInterfaces.a(target as GeneratedAndroidFirebaseAuth.GenerateInterfaces, message, reply)
        else -> GeneratedAndroidFirebaseAuth.MultiFactoResolverHostApi.e(target as GeneratedAndroidFirebaseAuth.MultiFactoResolverHostApi, message, reply)
    }
    }

    /**
     * Only the launchUrl method is served. Every path through it answers result exactly once, with
     * success, error or notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "launchUrl") {
            val url = call.argument<String>("url")
            val media = call.argument<String>("media")

            // Both arguments are required. media only fills the toast text, yet a missing media
            // still rejects the call with INVALID_ARGUMENT.
            if (url == null || media == null) {
                result.error("INVALID_ARGUMENT", "URL is null or invalid", null)
                return
            } else {
                val activity = target as MainActivity
                // Uri.parse does not validate. A string such as "example" has a null scheme, which
                // is not in the list, so it takes the toast branch.
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                var launched = false
                try {
                    // Only these schemes are handed to other apps.
                    if (listOf(
                            "http", "https", "mailto", "tel", "sms", "whatsapp", "fb",
                            "fb-messenger", "instagram", "twitter", "telegram", "tg", "skype", "line", "wechat",
                            "viber", "zalo", "dana", "danaid"
                        ).contains(uri.scheme)
                    ) {
                        // The scheme check is case-sensitive, so "HTTPS" is refused. If no
                        // installed app handles the intent, startActivity throws, the catch below
                        // runs, and launched stays false.
                        activity.startActivity(intent)
                        launched = true
                    } else {
                        Toast.makeText(activity, "Unable to launch $media URL.", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    // Any exception from starting the activity is reported with this toast instead
                    // of being passed to the caller.
                    Toast.makeText(activity, "No application found to handle this URL", Toast.LENGTH_SHORT).show()
                }

                // A refused scheme and a failed start both end as UNSUPPORTED_URL, each after its
                // own toast.
                if (launched) {
                    result.success(null)
                } else {
                    result.error("UNSUPPORTED_URL", "No app can handle this URL", null)
                }
            }
        }
        else {
            result.notImplemented()
        }
    }

    /**
     * Forwards the start-up result to WebViewCompat's static helper, together with the callback
     * held in target.
     */
    override fun onSuccess(startUpResult: WebViewStartUpResult?) { WebViewCompat.c(target as WebViewCompat.WebViewStartUpCallback, startUpResult) }

    /**
     * The URI is handed to the helper along with the byte array held in target, and its byte array
     * is returned.
     */
    override fun resolve(uri: Uri): ByteArray { return ByteArrayDataSource.b(target as ByteArray, uri) }

    @Suppress("UNCHECKED_CAST")
    override fun run(view: View?): Boolean { return ViewUtils.b(target as Array<Class<*>>, view) }

    /**
     * The token goes through N0.f to build a request. That request and target are wrapped in an
     * x_2 tagged 3, which Tasks.call runs on target's c executor. The returned task completes with
     * the callable's result or fails with its exception.
     */
    override fun then(token: String?): Task<Any?> {
        val source = target as p0.a_2
        val request = N0.f(token)
        val callable = x_2(3, source, request)
        return Tasks.call(source.c, callable)
    }

    /**
     * Seek timestamps are turned into FLAC sample numbers, so the binary search works in sample
     * units instead of microseconds.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long { return (target as FlacStreamMetadata).getSampleNumber(timeUs) }

}
