package app.camera.ui4;

import kotlin.Unit;
import camera.Logger2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRuntime;
import runtime.Composer;
import scene.CropRect;

/**
 * Replays Logger2.apply with the captured arguments. The first argument must be the Composer and
 * the second an Integer, or the casts throw.
 */
public final class ZoomSetupAction implements Function2 {
    public final CropRect cropRect;
    public final Float zoom;
    public final int imageWidth;
    public final int imageHeight;
    public final Function1 onChange;

    /**
     * changed is accepted but not stored; invoke always derives its key from the fixed 24577.
     */
    public ZoomSetupAction(CropRect cropRect, Float zoom, int imageWidth, int imageHeight, Function1 onChange, int changed) {
        this.cropRect = cropRect;
        this.zoom = zoom;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        int key = ComposeRuntime.getKey(24577);
        CropRect rect = this.cropRect;
        int height = this.imageHeight;
        Function1 function1 = this.onChange;
        Logger2.apply(rect, this.zoom, this.imageWidth, height, function1, composer, key);
        return Unit.INSTANCE;
    }
}
