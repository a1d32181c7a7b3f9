/*
 * Captures the arguments of one crop-box drawing so it can be drawn again each time it is invoked
 * with a Composer.
 */
package app.camera.ui4;

import kotlin.Unit;
import camera.Logger2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRuntime;
import runtime.Composer;
import scene.CropRect;

/**
 * Replays Logger2.CropBox with the captured arguments. The first argument must be the Composer and
 * the second an Integer, or the casts throw.
 */
public final class CropOverlayRestart implements Function2 {
    public final CropRect cropRect;
    public final Float ratio;
    public final int imageWidth;
    public final int imageHeight;
    public final Function1 onChange;

    /**
     * changed is not stored; invoke always uses a fixed flag value instead.
     */
    public CropOverlayRestart(CropRect cropRect, Float ratio, int imageWidth, int imageHeight, Function1 onChange, int changed) {
        this.cropRect = cropRect;
        this.ratio = ratio;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        int key = ComposeRuntime.updateChangedFlags(24577);
        // The stored values are passed unchanged, so a new crop, ratio or size needs a new
        // instance.
        Logger2.CropBox(this.cropRect, this.ratio, this.imageWidth, this.imageHeight, this.onChange, composer, key);
        return Unit.INSTANCE;
    }
}
