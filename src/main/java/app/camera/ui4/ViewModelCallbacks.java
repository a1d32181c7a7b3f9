/*
 * A single callback object whose `caseId` picks how an incoming value reaches the
 * `CameraViewModel`. Cases 0 and 12 turn slider values into manual-state updates, and case 1 sends
 * a settings flag. Case 2 forwards frame statistics. Cases 3, 5, 10, 13, 14 and 16 report
 * progress. Cases 4, 6, 11 and 15 finish a save by clearing busy, resetting progress and recording
 * the result. Cases 7, 8 and 9 only record the result. Any other case releases focus. The extra
 * methods at the end all forward to `invoke`.
 */
package app.camera.ui4;

import face.FrameStats;
import kotlin.math.MathKt;
import app.math.MathUtils;

import com.elvavex.rcam.vm.CameraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelCallbacks implements n3.c_2, ui.ValueCallback {
    public final int caseId;
    /**
     * Shared by every case; each call changes this view model's state and nothing else here.
     */
    public final CameraViewModel viewModel;

    public ViewModelCallbacks(CameraViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseId) {
            case 0: {
                float sliderValue = ((Float) value).floatValue();
                // Slider 0..1 mapped onto 2000..10000 in steps of 50
                int kelvin = MathKt.roundToInt((sliderValue * 8000) + 2000);
                int steppedKelvin = MathUtils.clampInt((kelvin / 50) * 50, 2000, 10000);
                this.viewModel.updateManual(new ManualIntUpdate(steppedKelvin, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean manualExposure = ((Boolean) value).booleanValue();
                // The flag is wrapped in a `SettingsStateUpdater` with mode 1 and applied through
                // the same `updateManual` path as the sliders.
                this.viewModel.updateManual(new SettingsStateUpdater(1, manualExposure));
                return Unit.INSTANCE;
            }
            case 2:
                FrameStats frameStats = (FrameStats) value;
                // A null `FrameStats` fails here, before the view model is called.
                Intrinsics.checkNotNullParameter(frameStats, "it");
                this.viewModel.onSmartFrame(frameStats);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setProgress(((Integer) value).intValue());
                return Unit.INSTANCE;
            case 4: {
                boolean saved = ((Boolean) value).booleanValue();
                // The order matches case 4 of `ActionHandler`: busy and progress are reset before
                // the saved result is published. Cases 7 to 9 leave busy and progress as they
                // were.
                this.viewModel.setBusy(false);
                this.viewModel.setProgress(0);
                this.viewModel.setLastSaved(Boolean.valueOf(saved));
                return Unit.INSTANCE;
            }
            case 5:
                this.viewModel.setProgress(((Integer) value).intValue());
                return Unit.INSTANCE;
            case 6: {
                boolean saved = ((Boolean) value).booleanValue();
                this.viewModel.setBusy(false);
                this.viewModel.setProgress(0);
                this.viewModel.setLastSaved(Boolean.valueOf(saved));
                return Unit.INSTANCE;
            }
            case 7: {
                boolean saved = ((Boolean) value).booleanValue();
                this.viewModel.setLastSaved(Boolean.valueOf(saved));
                return Unit.INSTANCE;
            }
            case 8: {
                boolean saved = ((Boolean) value).booleanValue();
                this.viewModel.setLastSaved(Boolean.valueOf(saved));
                return Unit.INSTANCE;
            }
            case 9: {
                boolean saved = ((Boolean) value).booleanValue();
                this.viewModel.setLastSaved(Boolean.valueOf(saved));
                return Unit.INSTANCE;
            }
            case 10:
                this.viewModel.setProgress(((Integer) value).intValue());
                return Unit.INSTANCE;
            case 11: {
                boolean saved = ((Boolean) value).booleanValue();
                this.viewModel.setBusy(false);
                this.viewModel.setProgress(0);
                this.viewModel.setLastSaved(Boolean.valueOf(saved));
                return Unit.INSTANCE;
            }
            case 12: {
                float sliderValue = ((Float) value).floatValue();
                // The raw slider value goes into `ManualFloatUpdate` unchanged, with no scaling or
                // clamping here.
                this.viewModel.updateManual(new ManualFloatUpdate(sliderValue));
                return Unit.INSTANCE;
            }
            case 13:
                this.viewModel.setProgress(((Integer) value).intValue());
                return Unit.INSTANCE;
            case 14:
                this.viewModel.setProgress(((Integer) value).intValue());
                return Unit.INSTANCE;
            case 15: {
                boolean saved = ((Boolean) value).booleanValue();
                this.viewModel.setBusy(false);
                this.viewModel.setProgress(0);
                this.viewModel.setLastSaved(Boolean.valueOf(saved));
                return Unit.INSTANCE;
            }
            case 16:
                this.viewModel.setProgress(((Integer) value).intValue());
                return Unit.INSTANCE;
            default:
                // The incoming value is ignored; any `caseId` not listed above, including
                // negatives, ends up here.
                this.viewModel.releaseFocus();
                return Unit.INSTANCE;
        }
    }

    // The names the capture chains and the analyzer call invoke by.
    public final Object e(Object value) { return invoke(value); }

    public final Object report(Object value) { return invoke(value); }

    public final Object deliver(Object value) { return invoke(value); }

    /**
     * Whichever of these entry points a caller uses, the branch is decided by the `caseId` given
     * at construction, not by the method name.
     */
    public final Object onProgress(Object value) { return invoke(value); }

    public final Object onFrame(Object value) { return invoke(value); }
}
