package app.camera.ui4;

import face.FrameStats;
import app.math.CollectionCapacity;
import app.math.MathUtils;

import com.elvavex.rcam.vm.CameraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * caseId selects one view-model callback. Several cases share identical bodies, and every case
 * casts the argument to its own type.
 */
public final class ViewModelCallbacks implements n3.c_2, ui.ValueCallback {
    public final int caseId;
    public final CameraViewModel viewModel;

    public ViewModelCallbacks(CameraViewModel cameraViewModel, int i) {
        this.caseId = i;
        this.viewModel = cameraViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                float fFloatValue = ((Float) obj).floatValue();
                // Slider 0..1 mapped onto 2000..10000 in steps of 50
                int iRoundToInt = CollectionCapacity.roundToInt((fFloatValue * 8000) + 2000);
                // Integer division truncates down to a multiple of 50, and the clamp then catches
                // slider values outside 0..1. For example, 0.513 gives 6104, then 6100; 1.2 gives
                // 11600, then 10000.
                int iClampInt = MathUtils.clampInt((iRoundToInt / 50) * 50, 2000, 10000);
                this.viewModel.updateManual(new ManualIntUpdate(iClampInt, 0));
                return Unit.INSTANCE;
            case 1:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                this.viewModel.updateManual(new SettingsStateUpdater(1, zBooleanValue));
                return Unit.INSTANCE;
            case 2:
                FrameStats frameStats = (FrameStats) obj;
                // A null FrameStats throws here, before it reaches the view model.
                Intrinsics.checkNotNullParameter(frameStats, "it");
                this.viewModel.onSmartFrame(frameStats);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setProgress(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 4:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                CameraViewModel cameraViewModel = this.viewModel;
                // On this completion path, busy is cleared and progress is reset to 0 before the
                // result is stored in lastSaved.
                cameraViewModel.setBusy(false);
                cameraViewModel.setProgress(0);
                cameraViewModel.setLastSaved(Boolean.valueOf(zBooleanValue2));
                return Unit.INSTANCE;
            case 5:
                this.viewModel.setProgress(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 6:
                boolean zBooleanValue3 = ((Boolean) obj).booleanValue();
                CameraViewModel cameraViewModel2 = this.viewModel;
                cameraViewModel2.setBusy(false);
                cameraViewModel2.setProgress(0);
                cameraViewModel2.setLastSaved(Boolean.valueOf(zBooleanValue3));
                return Unit.INSTANCE;
            case 7:
                boolean zBooleanValue4 = ((Boolean) obj).booleanValue();
                // Only lastSaved changes here. Busy and progress keep their current values.
                this.viewModel.setLastSaved(Boolean.valueOf(zBooleanValue4));
                return Unit.INSTANCE;
            case 8:
                boolean zBooleanValue5 = ((Boolean) obj).booleanValue();
                this.viewModel.setLastSaved(Boolean.valueOf(zBooleanValue5));
                return Unit.INSTANCE;
            case 9:
                boolean zBooleanValue6 = ((Boolean) obj).booleanValue();
                this.viewModel.setLastSaved(Boolean.valueOf(zBooleanValue6));
                return Unit.INSTANCE;
            case 10:
                this.viewModel.setProgress(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 11:
                boolean zBooleanValue7 = ((Boolean) obj).booleanValue();
                CameraViewModel cameraViewModel3 = this.viewModel;
                cameraViewModel3.setBusy(false);
                cameraViewModel3.setProgress(0);
                cameraViewModel3.setLastSaved(Boolean.valueOf(zBooleanValue7));
                return Unit.INSTANCE;
            case 12:
                float fFloatValue2 = ((Float) obj).floatValue();
                this.viewModel.updateManual(new ManualFloatUpdate(fFloatValue2));
                return Unit.INSTANCE;
            case 13:
                this.viewModel.setProgress(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 14:
                this.viewModel.setProgress(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 15:
                boolean zBooleanValue8 = ((Boolean) obj).booleanValue();
                CameraViewModel cameraViewModel4 = this.viewModel;
                cameraViewModel4.setBusy(false);
                cameraViewModel4.setProgress(0);
                cameraViewModel4.setLastSaved(Boolean.valueOf(zBooleanValue8));
                return Unit.INSTANCE;
            case 16:
                this.viewModel.setProgress(((Integer) obj).intValue());
                return Unit.INSTANCE;
            default:
                // Any caseId above 16 or below 0 releases focus and ignores the argument.
                this.viewModel.releaseFocus();
                return Unit.INSTANCE;
        }
    }

    // The names the capture chains and the analyzer call invoke by.
    public final Object e(Object value) { return invoke(value); }

    public final Object report(Object value) { return invoke(value); }

    public final Object deliver(Object value) { return invoke(value); }

    public final Object onProgress(Object value) { return invoke(value); }

    public final Object onFrame(Object value) { return invoke(value); }
}
