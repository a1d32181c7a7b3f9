package app.camera.ui4;

import app.camera.CameraCaptureKt;

public final class OverlayLambdaInvoker implements n3.e_2 {
    public final float minValue;
    public final float maxValue;
    public final n3.c_2 callback;

    public OverlayLambdaInvoker(float minValue, float maxValue, n3.c_2 callback, int unused) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Number) changed).intValue();
        // The incoming change flags are read and dropped, so StepperControl always receives
        // P0.d_2.X(385). The int constructor argument is not kept.
        int changedFlags = P0.d_2.X(385);
        float max = this.maxValue;
        n3.c_2 onChange = this.callback;
        CameraCaptureKt.StepperControl(this.minValue, max, onChange, composer, changedFlags);
        return Z2.o_2.a;
    }
}
