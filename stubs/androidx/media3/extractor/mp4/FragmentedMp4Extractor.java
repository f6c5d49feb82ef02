// Stand-in for media3.
package androidx.media3.extractor.mp4;

import java.util.*;

import androidx.media3.common.util.ParsableByteArray;

public final class FragmentedMp4Extractor {
    public final Map<Long, byte[]> seiSamples = new LinkedHashMap<>();

    /**
     * Keeps the bytes in a map rather than writing them to caption track outputs.
     */
    public static void c(FragmentedMp4Extractor extractor, long timeUs, ParsableByteArray data) {
        extractor.seiSamples.put(timeUs, data.data().clone());
    }
}
