// Stand-in for media3.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;

public interface ExoTrackSelection {
    /**
     * Keeps no selection type, unlike the library's Definition.
     */
    record Definition(TrackGroup group, int... tracks) {
    }
}
