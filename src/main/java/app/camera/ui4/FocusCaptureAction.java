package app.camera.ui4;

import runtime.Composer;
import runtime.ComposeRuntime;
import app.camera.CameraCaptureKt;
import app.compose.ui.ClickHandler;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable body that draws the zoom level bar from the zoom ratio, mode flag and selection
 * handler captured at construction.
 */
public final class FocusCaptureAction implements Function2 {
    public final float $zoomRatio;
    public final boolean $isVideoMode;
    public final ClickHandler $onZoomSelected;

    public FocusCaptureAction(float f, boolean z, ClickHandler clickHandler, int i) {
        this.$zoomRatio = f;
        this.$isVideoMode = z;
        this.$onZoomSelected = clickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer=(Composer)obj;
        ((Number)obj2).intValue();
        // The fixed value 385 is passed through updateChangedFlags; the incoming int is unboxed
        // but not used.
        int i=ComposeRuntime.updateChangedFlags(385);
        CameraCaptureKt.ZoomLevelBar(this.$zoomRatio, this.$isVideoMode, this.$onZoomSelected, composer, i);
        return Unit.INSTANCE;
    }
}
