package app.panorama;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;

import java.util.List;

import collection.CollectionSortUtils;

/** gambar tiap frame kamera baru ke semua target milik renderer. */
public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final GlRenderer renderer;

    public FrameAvailableListener(GlRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture st) {
        SurfaceTexture s = renderer.surfaceTexture;
        if (s == null) {
            return;
        }
        try {
            List<RenderTarget> targets = CollectionSortUtils.toList(renderer.surfaces.values());
            if (targets.isEmpty()) {
                return;
            }
            // The first target whose EGL surface can be created is used only to make the context
            // current, because updateTexImage needs a current context.
            RenderTarget any = null;
            for (RenderTarget t : targets) {
                if (renderer.ensureEglSurface(t)) {
                    any = t;
                    break;
                }
            }
            if (any == null) {
                return;
            }
            if (!EGL14.eglMakeCurrent(renderer.eglDisplay, any.eglSurface, any.eglSurface, renderer.eglContext)) {
                return;
            }
            // The camera frame is latched once, before any drawing, so every target draws the same
            // image with the same timestamp.
            s.updateTexImage();
            s.getTransformMatrix(renderer.texMatrix);
            long ts = s.getTimestamp();
            renderer.updateFps();
            for (RenderTarget t : targets) {
                renderer.drawFrame(t, ts);
            }
        } catch (Throwable err) {
            // Any error ends this frame and goes to errorLogger; nothing is rethrown to the caller
            // of the callback.
            renderer.errorLogger.update(err);
        }
    }
}
