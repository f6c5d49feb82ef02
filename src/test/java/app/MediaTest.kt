/*
 * Robolectric tests of ProviderFactory, TaggedDelegate and TaggedRunnable used as media callbacks.
 * ProviderFactory tags are checked as gain curves, listener notifiers, frame-ID filters, extractor
 * constructors, cache keys, a format merge and a playlist tracker. TaggedDelegate tags must hand
 * cues, samples, track support, random selections, FLAC seek targets and data on to their
 * delegates. TaggedRunnable tags update a player, the audio manager, metrics listeners and a
 * spherical view. One shared listener appends every callback to told, so the expected lists also
 * fix the order of calls within each test.
 */
package app

import android.graphics.SurfaceTexture
import android.media.metrics.*
import android.net.Uri
import androidx.media3.common.*
import androidx.media3.common.util.*
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.audio.*
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker
import androidx.media3.exoplayer.trackselection.*
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp3.Mp3Extractor
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.text.*
import app.dispatch.*
import app.util.ProviderFactory
import java.util.Random
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class MediaTest {
    private val told = mutableListOf<Any?>()
    // One object implements all three listener interfaces, so any ProviderFactory tag can deliver
    // its callback to it; each callback appends a marker, or the player and flags, to told.
    private val listener = object : Player.Listener, AudioOutput.Listener, AudioOutputProvider.Listener {
        override fun onRenderedFirstFrame() { told.add("first") }
        override fun onEvents(player: Player, events: FlagSet) { told.add(player to events) }
        override fun onUnderrun() { told.add("underrun") }
        override fun onReleased() { told.add("released") }
        override fun onOffloadDataRequest() { told.add("data") }
        override fun onOffloadPresentationEnded() { told.add("ended") }
        override fun onFormatSupportChanged() { told.add("format") }
    }

    @Test
    fun providerFactoryServesThePlayer() {
        // The same arguments must give four distinct values across tags 3, 4, 5 and 0, and tag 0
        // must give 0.75.
        val gains = listOf(3, 4, 5, 0).map { ProviderFactory(it).getGainFactorAt(250_000, 1_000) }
        assertEquals(4, gains.toSet().size)
        assertEquals(0.75f, gains[3], 1e-6f)
        // Each of the six tags fires exactly one distinct callback, so told matches the tags'
        // order.
        listOf(2, 8, 9, 10, 11, 0).forEach { ProviderFactory(it).invoke(listener) }
        assertEquals(listOf("first", "underrun", "released", "data", "ended", "format"), told)
        // frame passes the version and the four ID characters as char codes.
        fun frame(kind: Int, version: Int, id: String) = ProviderFactory(kind).evaluate(version, id[0].code, id[1].code, id[2].code, id[3].code)
        // Tag 17 accepts TIT2 but rejects tIT2, so case matters. Tag 0 accepts a three-letter ID
        // padded with NUL at version 2, but rejects TIT2 at version 4.
        assertEquals(listOf(true, false, true, false), listOf(frame(17, 4, "TIT2"), frame(17, 4, "tIT2"), frame(0, 2, "COM\u0000"), frame(0, 4, "TIT2")))
        // Tag 15's constructor yields an Mp3Extractor and tag 0's a FragmentedMp4Extractor, both
        // invoked through TaggedDelegate tag 14.
        assertTrue(TaggedDelegate(ProviderFactory(15).constructor, 14).construct() is Mp3Extractor)
        assertTrue(TaggedDelegate(ProviderFactory(0).constructor, 14).construct() is FragmentedMp4Extractor)
        // The cache key is the DataSpec's key when one is set, otherwise the URI string.
        assertEquals("key", ProviderFactory(0).buildCacheKey(DataSpec(Uri.parse("https://a/b"), "key")))
        assertEquals("https://a/b", ProviderFactory(0).buildCacheKey(DataSpec(Uri.parse("https://a/b"), null)))
        // The first two fields come from the second format and the third from the first: (s, null,
        // en) with (m, Main, de) gives (m, Main, en).
        assertEquals(Format("m", "Main", "en"), ProviderFactory(0).merge(Format("s", null, "en"), Format("m", "Main", "de")))
        val listener = object : media.PlaylistTrackerListener {}
        assertEquals(DefaultHlsPlaylistTracker(null, null, null, null, listener), ProviderFactory(0).createTracker(null, null, null, null, listener))
    }

    @Test
    fun taggedDelegateHandsMediaOn() {
        val subtitles = SubtitleExtractor()
        val other = e0.O_2()
        val cues = CuesWithTiming()
        // Tag 11 on the subtitle extractor and tag 0 on e0.O_2 must both forward the same cue
        // object unchanged.
        TaggedDelegate(subtitles, 11).accept(cues)
        TaggedDelegate(other, 0).accept(cues)
        assertTrue(subtitles.cues == listOf(cues) && other.received == listOf(cues))
        val mp4 = FragmentedMp4Extractor()
        // The bytes must be stored under the given id, read back with the Long key 7.
        TaggedDelegate(mp4, 0).consume(7, ParsableByteArray(byteArrayOf(6)))
        assertArrayEquals(byteArrayOf(6), mp4.seiSamples[7L])
        val format = Format(null, null, null)
        val group = TrackGroup(format, format, format)
        val supports = intArrayOf(4, 3, 1)
        // Support value 4 counts as supported either way and 1 never does. Value 3 counts only
        // when the parameters are built with true.
        val supported = listOf(true, false).map { exceed -> TaggedDelegate(DefaultTrackSelector.Parameters(exceed), 0).create(1, group, supports).map { (it as DefaultTrackSelector.TrackInfo).isSupported } }
        assertEquals(listOf(listOf(true, true, false), listOf(true, false, false)), supported)
        // Both sides seed Random with 1, so the selection must equal the first nextInt(2) of that
        // sequence.
        val selection = TaggedDelegate(RandomTrackSelection.Factory(Random(1)), 0).createAdaptiveTrackSelection(ExoTrackSelection.Definition(group, 0, 2))
        assertEquals(Random(1).nextInt(2), (selection as RandomTrackSelection).selectedIndex())
        val flac = TaggedDelegate(FlacStreamMetadata(44_100, 1_000), 0)
        // 10000 times 44100 over 1000000 gives 441. For 1000000 the same sum is 44100, but the
        // expected value is 999, one below the second constructor value. -5 gives 0.
        assertEquals(listOf(441L, 999L, 0L), listOf(10_000L, 1_000_000L, -5L).map { flac.timeUsToTargetTime(it) })
        // Tag 0 on a byte array resolves any URI, even Uri.EMPTY, to that array.
        assertArrayEquals(byteArrayOf(1), TaggedDelegate(byteArrayOf(1), 0).resolve(Uri.EMPTY))
        val player = SimpleBasePlayer()
        val flags = FlagSet()
        // Tag 0 on a player passes that player and the flag set to onEvents, which is why told
        // holds exactly that pair.
        TaggedDelegate(player, 0).invoke(listener, flags)
        assertEquals(listOf(player to flags), told)
    }

    @Test
    fun taggedRunnableUpdatesThePlayer() {
        val player = SimpleBasePlayer()
        val state = j0.F_2()
        // Tag 6 must install the given state object itself on the player.
        TaggedRunnable(6, player, state).run()
        assertSame(state, player.state)
        val looked = ConditionVariable()
        // Tag 7 must open the condition and leave AudioManagerCompat's manager set before run()
        // returns.
        TaggedRunnable(7, RuntimeEnvironment.getApplication(), looked).run()
        assertTrue(looked.isOpen && androidx.media3.common.audio.AudioManagerCompat.audioManager != null)
        val metrics = MediaMetricsListener { told.add(it) }
        val events = listOf(TrackChangeEvent.Builder(1).build(), NetworkEvent.Builder().build(), PlaybackErrorEvent.Builder().setException(Exception()).build(),
            PlaybackMetrics.Builder().build(), PlaybackStateEvent.Builder().build())
        // Tags 8 to 12 each deliver one event type to the metrics listener, in the order of the
        // list.
        events.forEachIndexed { i, event -> TaggedRunnable(8 + i, metrics, event).run() }
        assertEquals(events, told)
        val view = androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView()
        val texture = SurfaceTexture(1)
        // Tag 13 hands the texture to the view, which must then hold it and a valid Surface.
        TaggedRunnable(13, view, texture).run()
        assertTrue(view.surfaceTexture === texture && view.surface.isValid)
    }
}
