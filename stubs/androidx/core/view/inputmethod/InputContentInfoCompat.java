// Stand-in for androidx.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Only holds three values, without the library class's permission request and release methods.
 */
public record InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
}
