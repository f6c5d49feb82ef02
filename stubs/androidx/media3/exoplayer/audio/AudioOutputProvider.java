// Stand-in for media3.
package androidx.media3.exoplayer.audio;

public interface AudioOutputProvider {
    interface Listener {
        void onFormatSupportChanged();
    }
}
