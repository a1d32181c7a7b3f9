/*
 * Wraps a call to CameraCaptureKt.cameraGestures as an n3.e_2 two-argument function, holding the
 * binding, the three gesture callbacks and the modifier it passes on.
 */
package app.camera.ui4;

import app.camera.CameraCaptureKt;
import app.panorama.CameraBinding;

public final class ComposeRouteLambda implements n3.e_2 {
    public final CameraBinding binding;
    public final n3.c_2 onDoubleTap;
    public final n3.c_2 onTap;
    public final n3.c_2 onZoom;
    public final b1.o_2 modifier;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public ComposeRouteLambda(CameraBinding binding, n3.c_2 onDoubleTap, n3.c_2 onTap, n3.c_2 onZoom, b1.o_2 modifier, int unused) {
        this.binding = binding;
        this.onDoubleTap = onDoubleTap;
        this.onTap = onTap;
        this.onZoom = onZoom;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Number) changed).intValue();
        // The caller's change flags are read and dropped, so cameraGestures always receives
        // P0.d_2.X(27649), whatever was passed in.
        int changedFlags = P0.d_2.X(27649);
        CameraCaptureKt.cameraGestures(this.binding, this.onDoubleTap, this.onTap, this.onZoom, this.modifier, composer, changedFlags);
        return Z2.o_2.a;
    }
}
