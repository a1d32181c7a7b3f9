/*
 * A callback whose kind, set at construction, decides which GlRenderer resources a(result)
 * releases. Both paths change the owner's fields in place, so later calls see the freed state.
 */
package app.panorama;

import F.k_2;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.view.Surface;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import l2.a_2;

/**
 * kind 0 frees one EGL surface from the owner's targets; any other kind releases the owner's
 * Surface and SurfaceTexture.
 */
public final class SurfaceReleaser implements a_2 {
    public final int kind;
    public final GlRenderer owner;

    public SurfaceReleaser(GlRenderer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(Object result) {
        switch (kind) {
            case 0: {
                // The iteration order of owner.surfaces decides which target is freed; if every
                // target already holds EGL_NO_SURFACE, nothing happens.
                Iterator iterator = this.owner.surfaces.values().iterator();
                Object candidate;
                // Find the first target that still holds an EGL surface
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (Intrinsics.areEqual(((RenderTarget) candidate).eglSurface, EGL14.EGL_NO_SURFACE));
                RenderTarget target = (RenderTarget) candidate;
                if (target != null) {
                    EGL14.eglDestroySurface(this.owner.eglDisplay, target.eglSurface);
                    // Marking the target means a repeat call frees the next one instead of
                    // destroying this surface twice.
                    target.eglSurface = EGL14.EGL_NO_SURFACE;
                }
                return;
            }
            default: {
                // Release happens only when the result's a field is non-zero; a result of another
                // type fails the cast with a ClassCastException.
                if (((k_2) result).a != 0) {
                    Surface surf = this.owner.surface;
                    if (surf != null) {
                        surf.release();
                    }
                    // The fields are nulled even if they were already null, so a second call
                    // releases nothing.
                    this.owner.surface = null;

                    SurfaceTexture tex = this.owner.surfaceTexture;
                    if (tex != null) {
                        tex.release();
                    }
                    this.owner.surfaceTexture = null;
                }
                return;
            }
        }
    }
}
