// Stand-in for media3.
package androidx.media3.extractor.mp3;

public final class Mp3Extractor {
    // Comment (COMM) and MPEG lookup table (MLLT) frames; version 2 ids have three characters.
    public static boolean c(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
