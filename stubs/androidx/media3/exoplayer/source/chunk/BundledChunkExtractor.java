// Stand-in for media3.
package androidx.media3.exoplayer.source.chunk;

import androidx.media3.common.Format;

public final class BundledChunkExtractor {
    public interface ManifestFormatMerger {
        Format merge(Format sampleFormat, Format manifestFormat);

        // The id from the manifest, its label if it has one, and its language where the sample has none.
        static Format a(Format sampleFormat, Format manifestFormat) {
            return new Format(manifestFormat.id(), manifestFormat.label() != null ? manifestFormat.label() : sampleFormat.label(),
                    sampleFormat.language() != null ? sampleFormat.language() : manifestFormat.language());
        }
    }
}
