/*
 * Reacts to each new camera frame by latching it into the renderer's SurfaceTexture and then
 * drawing it to every registered target. It reads the renderer's public state directly:
 * surfaceTexture, surfaces, texMatrix and the EGL handles. Any throwable goes to the renderer's
 * errorLogger.
 */
package app.panorama;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;

import java.util.List;

import collections.CollectionSortUtils;

/** gambar tiap frame kamera baru ke semua target milik renderer. */
public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final GlRenderer renderer;

    public FrameAvailableListener(GlRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture st) {
        SurfaceTexture texture = renderer.surfaceTexture;
        // The renderer has no SurfaceTexture until it is set up, so frames arriving before then
        // are ignored.
        if (texture == null) {
            return;
        }
        try {
            List<RenderTarget> targets = CollectionSortUtils.toList(renderer.surfaces.values());
            if (targets.isEmpty()) {
                return;
            }
            RenderTarget current = null;
            // updateTexImage needs an EGL context current on this thread. The first target whose
            // EGL surface exists or can be created is made current for that purpose. If no target
            // qualifies, the frame is skipped.
            for (RenderTarget t : targets) {
                if (renderer.ensureEglSurface(t)) {
                    current = t;
                    break;
                }
            }
            if (current == null) {
                return;
            }
            if (!EGL14.eglMakeCurrent(renderer.eglDisplay, current.eglSurface, current.eglSurface, renderer.eglContext)) {
                return;
            }
            texture.updateTexImage();
            texture.getTransformMatrix(renderer.texMatrix);
            long timestampNs = texture.getTimestamp();
            renderer.updateFps();
            // drawFrame makes each target current by itself, so the target used for latching is
            // drawn like all the rest.
            for (RenderTarget t : targets) {
                renderer.drawFrame(t, timestampNs);
            }
        } catch (Throwable err) {
            renderer.errorLogger.update(err);
        }
    }
}
