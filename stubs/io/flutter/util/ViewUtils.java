// Stand-in for the Flutter engine.
package io.flutter.util;

import android.view.View;

public final class ViewUtils {
    public interface ViewVisitor {
        boolean run(View view);
    }

    public static boolean b(Class<?>[] classes, View view) {
        for (Class<?> type : classes) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }
}
