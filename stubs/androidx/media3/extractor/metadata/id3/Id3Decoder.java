// Stand-in for media3.
package androidx.media3.extractor.metadata.id3;

public final class Id3Decoder {
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    private static boolean isIdChar(int c) {
        return (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
    }

    // Frames with a well-formed id: four id characters, or three in version 2.
    public static boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
        return isIdChar(id0) && isIdChar(id1) && isIdChar(id2) && (majorVersion == 2 ? id3 == 0 : isIdChar(id3));
    }
}
