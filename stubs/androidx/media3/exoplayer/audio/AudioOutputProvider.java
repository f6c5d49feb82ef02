// Stand-in for media3's audio output provider listener.
package androidx.media3.exoplayer.audio;

public interface AudioOutputProvider {
    interface Listener {
        void onFormatSupportChanged();
    }
}
