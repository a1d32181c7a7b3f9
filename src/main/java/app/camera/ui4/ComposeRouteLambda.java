package app.camera.ui4;

import app.camera.CameraCaptureKt;
import app.panorama.CameraBinding;

public final class ComposeRouteLambda implements n3.e_2 {
    public final CameraBinding state;
    public final n3.c_2 onFirst;
    public final n3.c_2 onSecond;
    public final n3.c_2 onThird;
    public final b1.o_2 theme;

    public ComposeRouteLambda(CameraBinding state, n3.c_2 onFirst, n3.c_2 onSecond, n3.c_2 onThird, b1.o_2 theme, int unused) {
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Number) changed).intValue();
        // The incoming change flags are ignored, so cameraGestures always gets P0.d_2.X(27649).
        // The int constructor argument is not kept, and all three callbacks are forwarded
        // unchanged.
        int changedFlags = P0.d_2.X(27649);
        CameraBinding binding = this.state;
        n3.c_2 third = this.onThird;
        b1.o_2 modifier = this.theme;
        CameraCaptureKt.cameraGestures(binding, this.onFirst, this.onSecond, third, modifier, composer, changedFlags);
        return Z2.o_2.a;
    }
}
