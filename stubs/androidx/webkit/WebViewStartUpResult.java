// Stand-in for androidx.
package androidx.webkit;

public final class WebViewStartUpResult {
}
