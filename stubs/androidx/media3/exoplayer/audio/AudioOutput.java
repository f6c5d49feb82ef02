// Stand-in for media3.
package androidx.media3.exoplayer.audio;

public interface AudioOutput {
    interface Listener {
        void onUnderrun();

        void onReleased();

        void onOffloadDataRequest();

        void onOffloadPresentationEnded();
    }
}
