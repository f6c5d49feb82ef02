// Stand-in for media3.
package androidx.media3.exoplayer.trackselection;

import java.util.Random;

import androidx.media3.common.TrackGroup;

public record RandomTrackSelection(TrackGroup group, int[] tracks, int selectedIndex) implements ExoTrackSelection {
    public record Factory(Random random) {
        public static ExoTrackSelection a(Factory factory, Definition definition) {
            // Picks the index once; the library's selection picks again on each
            // updateSelectedTrack call.
            return new RandomTrackSelection(definition.group(), definition.tracks(), factory.random.nextInt(definition.tracks().length));
        }
    }
}
