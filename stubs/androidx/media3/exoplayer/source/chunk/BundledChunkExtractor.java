// Stand-in for media3's chunk extractor format merge.
package androidx.media3.exoplayer.source.chunk;

import androidx.media3.common.Format;

public final class BundledChunkExtractor {
    public interface ManifestFormatMerger {
        Format merge(Format sampleFormat, Format manifestFormat);

        // The sample format filled in from the manifest's: its id, its label if any, and the language the sample lacks.
        static Format a(Format sampleFormat, Format manifestFormat) {
            return new Format(manifestFormat.id(), manifestFormat.label() != null ? manifestFormat.label() : sampleFormat.label(),
                    sampleFormat.language() != null ? sampleFormat.language() : manifestFormat.language());
        }
    }
}
