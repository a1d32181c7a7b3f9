/*
 * Re-renders one of four composables for a CameraViewModel when invoked with a Composer, choosing
 * by variant: 0 draws the camera screen, 1 the app header, 2 the watermark name, and any other
 * value the watermark preview.
 */
package app.camera.ui4;

import app.camera.CameraCaptureKt;
import kotlin.Unit;
import com.elvavex.rcam.vm.CameraViewModel;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRuntime;
import runtime.Composer;
import shared.SettingsWidgets;

public final class CameraViewModelAction implements Function2 {
    public final int variant;
    public final CameraViewModel model;

    /**
     * changed is dropped; every variant passes the same constant through updateChangedFlags
     * instead.
     */
    public CameraViewModelAction(CameraViewModel model, int changed, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer, or the cast throws; its value is never used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.variant) {
            case 0: {
                int key = ComposeRuntime.updateChangedFlags(1);
                CameraCaptureKt.CameraScreen(this.model, composer, key);
                return Unit.INSTANCE;
            }
            case 1: {
                int key = ComposeRuntime.updateChangedFlags(1);
                SettingsWidgets.AppHeader(this.model, composer, key);
                return Unit.INSTANCE;
            }
            case 2: {
                int key = ComposeRuntime.updateChangedFlags(1);
                SettingsWidgets.WatermarkName(this.model, composer, key);
                return Unit.INSTANCE;
            }
            default: {
                int key = ComposeRuntime.updateChangedFlags(1);
                SettingsWidgets.WatermarkPreview(this.model, composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
