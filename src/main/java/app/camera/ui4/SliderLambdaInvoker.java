package app.camera.ui4;

import app.camera.CameraCaptureKt;

public final class SliderLambdaInvoker implements n3.e_2 {
    public final float value;
    public final b1.o_2 state;

    public SliderLambdaInvoker(float value, b1.o_2 state, int unused) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Number) changed).intValue();
        // The incoming change flags are dropped, so LevelIndicator always gets P0.d_2.X(49). The
        // int constructor argument is not kept.
        int changedFlags = P0.d_2.X(49);
        float level = this.value;
        CameraCaptureKt.LevelIndicator(level, this.state, composer, changedFlags);
        return Z2.o_2.a;
    }
}
