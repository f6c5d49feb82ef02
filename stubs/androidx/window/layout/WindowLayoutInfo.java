// Stand-in for androidx's window layout info.
package androidx.window.layout;

public final class WindowLayoutInfo {
}
