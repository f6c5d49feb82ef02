// Stand-in for androidx.
package androidx.core.view.inputmethod;

import android.content.ClipData;
import android.os.Bundle;
import android.view.*;

public final class InputConnectionCompat {
    public interface OnCommitContentListener {
        boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts);
    }

    /**
     * Ignores flags, unlike androidx, which requests URI read permission when flags ask.
     */
    public static boolean a(View view, InputContentInfoCompat content, int flags, Bundle opts) {
        ClipData clip = new ClipData(content.description(), new ClipData.Item(content.contentUri()));
        ContentInfo payload = new ContentInfo.Builder(clip, ContentInfo.SOURCE_INPUT_METHOD)
                .setLinkUri(content.linkUri()).setExtras(opts).build();
        return view.performReceiveContent(payload) == null;
    }
}
