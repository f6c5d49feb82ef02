// Stand-in for media3.
package androidx.media3.exoplayer.trackselection;

import java.util.*;

import androidx.media3.common.TrackGroup;

public final class DefaultTrackSelector {
    public record Parameters(boolean exceedRendererCapabilitiesIfNecessary) {
    }

    public record TrackInfo(int trackIndex, boolean isSupported) {
        public interface Factory {
            List<?> create(int rendererIndex, TrackGroup group, int[] formatSupport);
        }
    }

    // A track is supported when handled (4), or when it exceeds capabilities (3) and the parameters allow that.
    public static List<TrackInfo> b(Parameters parameters, int rendererIndex, TrackGroup group, int[] formatSupport) {
        List<TrackInfo> infos = new ArrayList<>();
        for (int i = 0; i < group.formats().length; i++) {
            int support = formatSupport[i] & 7;
            infos.add(new TrackInfo(i, support == 4 || (support == 3 && parameters.exceedRendererCapabilitiesIfNecessary())));
        }
        return infos;
    }
}
