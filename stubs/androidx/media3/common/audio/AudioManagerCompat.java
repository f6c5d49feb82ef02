// Stand-in for media3.
package androidx.media3.common.audio;

import android.content.Context;
import android.media.AudioManager;

import androidx.media3.common.util.ConditionVariable;

public final class AudioManagerCompat {
    public static AudioManager audioManager;

    public static void a(Context context, ConditionVariable looked) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        looked.open();
    }
}
