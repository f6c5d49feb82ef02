// Stand-in for media3.
package androidx.media3.extractor.text;

import java.util.*;

public final class SubtitleExtractor {
    public final List<CuesWithTiming> cues = new ArrayList<>();

    /**
     * Stores the cues as they are; the library encodes them first.
     */
    public static void a(SubtitleExtractor extractor, CuesWithTiming cues) {
        extractor.cues.add(cues);
    }
}
