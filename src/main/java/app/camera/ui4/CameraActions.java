/*
 * Turns an integer action code into one call on the camera view model, so a single Function0 class
 * can back many UI callbacks. The code is fixed at construction, and invoke switches on it every
 * time it runs. Most codes change view model state and return Unit, while codes 1, 2 and 19 return
 * a value read from the view model instead. Toggle codes read the current flag and write back its
 * negation, so each call flips it.
 */
package app.camera.ui4;

import com.elvavex.rcam.vm.CameraViewModel;
import com.elvavex.rcam.vm.ControlParam;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import manual.ManualUpdate;

public final class CameraActions implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 28 have their own cases, and every other value, negative
     * ones included, falls through to the trail toggle.
     */
    public final int action;
    public final CameraViewModel viewModel;

    public CameraActions(CameraViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.viewModel.closeGallery();
                return Unit.INSTANCE;
            case 1:
                // The value returned by the stabilizer strength getter goes back to the caller as
                // is, with no Unit.
                return this.viewModel.getStabilizerStrength();
            case 2:
                // The crop setting picks a scale factor: 0 gives 1.03, 2 gives 1.12, and any other
                // value, such as 1, gives 1.06, which is returned boxed as a Float.
                int stabCrop = this.viewModel.getStabCrop();
                return Float.valueOf(stabCrop != 0 ? stabCrop != 2 ? 1.06f : 1.12f : 1.03f);
            case 3:
                this.viewModel.cycleAspect();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.setRaw(!this.viewModel.getRawEnabled());
                return Unit.INSTANCE;
            case 5:
                this.viewModel.toggleQuietMode();
                return Unit.INSTANCE;
            case 6:
                // Codes 6, 7 and 8 differ only in the parameter they select. Each first shows the
                // sliders and sends the same ManualUpdate(10), then sets white balance, shutter or
                // ISO.
                this.viewModel.showSlidersNow();
                this.viewModel.updateManual(new ManualUpdate(10));
                this.viewModel.setParam(ControlParam.WB);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.showSlidersNow();
                this.viewModel.updateManual(new ManualUpdate(10));
                this.viewModel.setParam(ControlParam.SHUTTER);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.showSlidersNow();
                this.viewModel.updateManual(new ManualUpdate(10));
                this.viewModel.setParam(ControlParam.ISO);
                return Unit.INSTANCE;
            case 9:
                // Sends ManualUpdate(11) on its own, without showing sliders or choosing a
                // parameter.
                this.viewModel.updateManual(new ManualUpdate(11));
                return Unit.INSTANCE;
            case 10:
                this.viewModel.closeSettings();
                return Unit.INSTANCE;
            case 11:
                this.viewModel.cyclePriority();
                return Unit.INSTANCE;
            case 12:
                this.viewModel.cycleAutoIsoMax();
                return Unit.INSTANCE;
            case 13:
                // Codes 13 to 15 select ISO, shutter or white balance like codes 8, 7 and 6, but
                // they leave out the ManualUpdate step.
                this.viewModel.showSlidersNow();
                this.viewModel.setParam(ControlParam.ISO);
                return Unit.INSTANCE;
            case 14:
                this.viewModel.showSlidersNow();
                this.viewModel.setParam(ControlParam.SHUTTER);
                return Unit.INSTANCE;
            case 15:
                this.viewModel.showSlidersNow();
                this.viewModel.setParam(ControlParam.WB);
                return Unit.INSTANCE;
            case 16:
                this.viewModel.cycleFlash();
                return Unit.INSTANCE;
            case 17:
                this.viewModel.toggleTorch();
                return Unit.INSTANCE;
            case 18:
                this.viewModel.toggleLensFacing();
                return Unit.INSTANCE;
            case 19:
                return this.viewModel.getSmartHints();
            case 20:
                this.viewModel.cycleBackLens();
                return Unit.INSTANCE;
            case 21:
                // Makes the same call as code 5, so either code toggles quiet mode.
                this.viewModel.toggleQuietMode();
                return Unit.INSTANCE;
            case 22:
                this.viewModel.setGrid(!this.viewModel.getGridEnabled());
                return Unit.INSTANCE;
            case 23:
                this.viewModel.setLevel(!this.viewModel.getLevelEnabled());
                return Unit.INSTANCE;
            case 24:
                this.viewModel.setHistogram(!this.viewModel.getHistogramEnabled());
                return Unit.INSTANCE;
            case 25:
                this.viewModel.toggleAeLock();
                return Unit.INSTANCE;
            case 26:
                this.viewModel.toggleAwbLock();
                return Unit.INSTANCE;
            case 27:
                this.viewModel.setNight(!this.viewModel.getNightMode());
                return Unit.INSTANCE;
            case 28:
                this.viewModel.setHdr(!this.viewModel.getHdrMode());
                return Unit.INSTANCE;
            default:
                // Reached by code 29 and by any code not listed above.
                this.viewModel.setTrail(!this.viewModel.getTrailMode());
                return Unit.INSTANCE;
        }
    }

    /**
     * Returns exactly what invoke returns for this action code.
     */
    public final Object get() { return invoke(); }
}
