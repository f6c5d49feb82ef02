// Stand-in for media3; its renderer is not rebuilt.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SphericalGLSurfaceView {
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    /**
     * Replaces the pair without telling listeners or releasing the old surface.
     */
    public static void b(SphericalGLSurfaceView view, SurfaceTexture surfaceTexture) {
        view.surfaceTexture = surfaceTexture;
        view.surface = new Surface(surfaceTexture);
    }
}
