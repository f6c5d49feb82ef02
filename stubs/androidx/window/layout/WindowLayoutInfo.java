// Stand-in for androidx.
package androidx.window.layout;

public final class WindowLayoutInfo {
}
