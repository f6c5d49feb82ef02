// Stand-in for androidx.
package androidx.webkit;

import android.os.*;

import app.dispatch.TaggedRunnable;

public final class WebViewCompat {
    public interface WebViewStartUpCallback {
        void onSuccess(WebViewStartUpResult result);
    }

    public static void c(WebViewStartUpCallback callback, WebViewStartUpResult result) {
        new Handler(Looper.getMainLooper()).post(new TaggedRunnable(14, callback, result));
    }

    public static void d(WebViewStartUpCallback callback, WebViewStartUpResult result) {
        callback.onSuccess(result);
    }
}
