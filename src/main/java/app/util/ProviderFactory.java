/*
 * Bundles many small single-method callbacks for media playback, JSON container construction,
 * Firebase components and sign-in into one class, choosing behaviour by the kind code fixed at
 * construction. Several methods ignore kind and only forward to a static helper or a constructor.
 * invoke, construct, getGainFactorAt, evaluate and getConstructor switch on kind and fall back to
 * a default branch for any code they do not list. The component create method builds a
 * VersionSummary from every registered LibraryVersion and a process-wide TaskAdapter, which it
 * creates on first use.
 */
package app.util;

import android.content.Context;
import android.view.SurfaceView;

import androidx.credentials.CredentialManager;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import media.PlaylistTrackerListener;

import io.flutter.plugins.googlesignin.GoogleSignInPlugin;

import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

public final class ProviderFactory implements ComponentFactory, DebugViewProvider, ListenerSet.Event, DefaultGainProvider.FadeProvider, CacheKeyFactory, HlsPlaylistTracker.Factory, BundledChunkExtractor.ManifestFormatMerger, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Id3Decoder.FramePredicate, ObjectConstructor, GoogleSignInPlugin.CredentialManagerFactory {
    // Selects which of the implemented behaviours this instance provides.
    public final int kind;

    /**
     * kind never changes after this, so a caller must pick the code that matches the interface it
     * passes this instance as; an unmatched code selects a default branch without any error.
     */
    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.d(dataSpec);
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        // Gathers all LibraryVersion components registered without a qualifier;
        // VersionSummary.join later casts each element back to LibraryVersion.
        Set versions = componentContainer.setOf(Qualified.unqualified(LibraryVersion.class));
        TaskAdapter taskAdapter = TaskAdapter.instance;
        // Double-checked locking: the volatile read skips the lock once the shared adapter exists,
        // and the second read inside the lock stops two threads from each creating one.
        if (taskAdapter == null) {
            synchronized (TaskAdapter.class) {
                taskAdapter = TaskAdapter.instance;
                if (taskAdapter == null) {
                    // The no-argument constructor gives the shared adapter kind 0 and an empty
                    // HashSet payload.
                    taskAdapter = new TaskAdapter();
                    TaskAdapter.instance = taskAdapter;
                }
            }
        }
        return new VersionSummary(versions, taskAdapter);
    }

    @Override // io.flutter.plugins.googlesignin.GoogleSignInPlugin.CredentialManagerFactory
    public CredentialManager create(Context context) {
        return GoogleSignInPlugin.b(context);
    }

    @Override // androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker.Factory
    public HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory, CmcdConfiguration cmcdConfiguration, PlaylistTrackerListener listener) {
        // Ignores kind; each call returns a new tracker built from exactly the given arguments.
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory, cmcdConfiguration, listener);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Each call returns a new empty container, so callers never share one. For example, kind
        // 21 yields an empty TreeMap, and any code outside 19 to 26, such as 0, yields an
        // ArrayDeque.
        switch (this.kind) {
            case 19:
                // The true argument lets the map hold null values.
                return new LinkedTreeMap(true);
            case 20:
                return new LinkedHashMap();
            case 21:
                return new TreeMap();
            case 22:
                return new ConcurrentHashMap();
            case 23:
                return new ConcurrentSkipListMap();
            case 24:
                return new ArrayList();
            case 25:
                return new LinkedHashSet();
            case 26:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }

    @Override // androidx.media3.exoplayer.source.chunk.BundledChunkExtractor.ManifestFormatMerger
    public Format merge(Format format, Format format2) {
        // Ignores kind and forwards both formats, in the same order, to the static merger helper.
        return BundledChunkExtractor.ManifestFormatMerger.a(format, format2);
    }

    @Override // androidx.media3.common.audio.DefaultGainProvider.FadeProvider
    public float getGainFactorAt(long positionUs, long closeTimeMs) {
        // Kinds 3, 4 and 5 each pick their own DefaultGainProvider helper; every other kind falls
        // to helper a with the same two arguments.
        switch (this.kind) {
            case 3:
                return DefaultGainProvider.d(positionUs, closeTimeMs);
            case 4:
                return DefaultGainProvider.c(positionUs, closeTimeMs);
            case 5:
                return DefaultGainProvider.b(positionUs, closeTimeMs);
            default:
                return DefaultGainProvider.a(positionUs, closeTimeMs);
        }
    }

    @Override // androidx.media3.common.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        // Width and height pass straight through to the static helper; kind plays no part here.
        return DebugViewProvider.b(width, height);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // obj must be the listener type its branch casts to, or the cast throws
        // ClassCastException. Kind 2 expects a Player.Listener, kinds 8 to 11 an
        // AudioOutput.Listener, and any other kind an AudioOutputProvider.Listener.
        switch (this.kind) {
            case 2:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
            case 8:
                ((AudioOutput.Listener) obj).onUnderrun();
                return;
            case 9:
                ((AudioOutput.Listener) obj).onReleased();
                return;
            case 10:
                ((AudioOutput.Listener) obj).onOffloadDataRequest();
                return;
            case 11:
                ((AudioOutput.Listener) obj).onOffloadPresentationEnded();
                return;
            default:
                ((AudioOutputProvider.Listener) obj).onFormatSupportChanged();
                return;
        }
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Kind 17 defers the ID3 frame check to Id3Decoder; every other kind uses Mp3Extractor's
        // rule instead.
        switch (this.kind) {
            case 17:
                return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
            default:
                return Mp3Extractor.c(majorVersion, id0, id1, id2, id3);
        }
    }

    @Override // androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public Constructor getConstructor() {
        // Kind 15 takes the constructor from helper b; any other kind takes it from helper c.
        switch (this.kind) {
            case 15:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }
}
