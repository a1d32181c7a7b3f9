package app.panorama;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

import androidx.annotation.NonNull;

/** satu sasaran draw: Surface tujuan + EGL surface-nya. */
public final class RenderTarget {

    /**
     * @param surface surface tujuan render
     * @param width lebar target render, px
     * @param height tinggi target render, px
     */
    public RenderTarget(Surface surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }

    @NonNull
    public final Surface surface;

    /** lebar target render, px. */
    public final int width;

    /** tinggi target render, px. */
    public final int height;
    /**
     * Stays EGL_NO_SURFACE until GlRenderer.ensureEglSurface creates it; after that it is reused
     * for every frame.
     */
    @NonNull
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
}
