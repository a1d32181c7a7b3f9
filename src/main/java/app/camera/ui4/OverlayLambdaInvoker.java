package app.camera.ui4;

import app.camera.CameraCaptureKt;

public final class OverlayLambdaInvoker implements n3.e_2 {
    public final float value;
    public final float max;
    public final n3.c_2 onChange;

    public OverlayLambdaInvoker(float value, float max, n3.c_2 onChange, int unused) {
        this.value = value;
        this.max = max;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Number) changed).intValue();
        // The incoming change flags are read and dropped, so ZoomStepper always receives
        // P0.d_2.X(385). The int constructor argument is not kept.
        int changedFlags = P0.d_2.X(385);
        CameraCaptureKt.ZoomStepper(this.value, this.max, this.onChange, composer, changedFlags);
        return Z2.o_2.a;
    }
}
