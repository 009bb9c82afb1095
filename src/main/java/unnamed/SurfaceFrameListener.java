/*
 * Records that the SurfaceTexture has a new video frame by setting the renderer's frameAvailable
 * flag to true. Several frames arriving before the flag is read leave it simply true.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SphereVideoRenderer renderer;

    public SurfaceFrameListener(SphereVideoRenderer sphereVideoRenderer) {
        this.renderer = sphereVideoRenderer;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.renderer.frameAvailable.set(true);
    }
}
