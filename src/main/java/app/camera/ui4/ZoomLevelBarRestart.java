/*
 * Holds the arguments for one ZoomLevelBar call and replays that call when the runtime invokes it
 * with a composer.
 */
package app.camera.ui4;

import runtime.Composer;
import runtime.ComposeRuntime;
import app.camera.CameraCaptureKt;
import app.compose.ui.ClickHandler;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable body that draws the zoom level bar from the zoom ratio, mode flag and selection
 * modifier captured at construction.
 */
public final class ZoomLevelBarRestart implements Function2 {
    /**
     * Stored as captured and passed to ZoomLevelBar without clamping.
     */
    public final float $zoomRatio;
    public final boolean $isVideoMode;
    public final ClickHandler $modifier;

    public ZoomLevelBarRestart(float zoomRatio, boolean isVideoMode, ClickHandler modifier, int changed) {
        this.$zoomRatio = zoomRatio;
        this.$isVideoMode = isVideoMode;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags come from the constant 385, not from any stored or passed changed value, so
        // each replay hands ZoomLevelBar the same flags.
        int updated = ComposeRuntime.updateChangedFlags(385);
        CameraCaptureKt.ZoomLevelBar(this.$zoomRatio, this.$isVideoMode, this.$modifier, composer, updated);
        return Unit.INSTANCE;
    }
}
