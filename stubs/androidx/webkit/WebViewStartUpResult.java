// Stand-in for androidx's web view start-up result.
package androidx.webkit;

public final class WebViewStartUpResult {
}
