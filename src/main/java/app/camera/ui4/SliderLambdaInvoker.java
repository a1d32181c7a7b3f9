/*
 * Calls CameraCaptureKt.LevelIndicator with the stored level and modifier as an n3.e_2
 * two-argument function, returning Z2.o_2.a.
 */
package app.camera.ui4;

import app.camera.CameraCaptureKt;

public final class SliderLambdaInvoker implements n3.e_2 {
    public final float level;
    public final b1.o_2 modifier;

    public SliderLambdaInvoker(float level, b1.o_2 modifier, int unused) {
        this.level = level;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        P0.p_2 composer = (P0.p_2) composerArg;
        ((Number) changed).intValue();
        // The caller's change flags are dropped and P0.d_2.X(49) is passed instead; the int
        // constructor argument is not kept.
        int changedFlags = P0.d_2.X(49);
        CameraCaptureKt.LevelIndicator(this.level, this.modifier, composer, changedFlags);
        return Z2.o_2.a;
    }
}
