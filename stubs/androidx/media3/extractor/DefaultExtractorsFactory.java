// Stand-in for media3.
package androidx.media3.extractor;

import java.lang.reflect.Constructor;

public final class DefaultExtractorsFactory {
    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor getConstructor();
        }
    }

    /**
     * An absent class throws here; the library's extension loader treats it as not present.
     */
    private static Constructor<?> find(String className) {
        try {
            return Class.forName(className).getConstructor();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No extractor " + className, e);
        }
    }

    public static Constructor<?> b() {
        return find("androidx.media3.extractor.mp3.Mp3Extractor");
    }

    public static Constructor<?> c() {
        return find("androidx.media3.extractor.mp4.FragmentedMp4Extractor");
    }
}
