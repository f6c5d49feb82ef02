// Stand-in for media3's timed cues.
package androidx.media3.extractor.text;

public final class CuesWithTiming {
}
