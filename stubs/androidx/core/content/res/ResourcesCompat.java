// Stand-in for androidx.
package androidx.core.content.res;

import android.graphics.Typeface;

public final class ResourcesCompat {
    /**
     * Lacks androidx's abstract onFontRetrievalFailed(int).
     */
    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface typeface);

        public static void a(FontCallback callback, Typeface typeface) {
            callback.onFontRetrieved(typeface);
        }
    }
}
