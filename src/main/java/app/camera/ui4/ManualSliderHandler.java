package app.camera.ui4;

import app.panorama.ManualCaps;

import com.elvavex.rcam.vm.CameraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Slider callbacks for manual controls. caseId 0 sends ManualRangeUpdate case 1 (ISO), caseId 1
 * sends case 0 (exposure time), and any other caseId sends case 2 (focus), so the two numberings
 * differ.
 */
public final class ManualSliderHandler implements Function1 {
    public final int caseId;
    public final CameraViewModel viewModel;
    public final ManualCaps settings;

    public ManualSliderHandler(CameraViewModel cameraViewModel, ManualCaps manualCaps, int i) {
        this.caseId = i;
        this.viewModel = cameraViewModel;
        this.settings = manualCaps;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                this.viewModel.updateManual(new ManualRangeUpdate(floatValue, this.settings, 1));
                return Unit.INSTANCE;
            case 1:
                float floatValue2 = ((Float) obj).floatValue();
                this.viewModel.updateManual(new ManualRangeUpdate(floatValue2, this.settings, 0));
                return Unit.INSTANCE;
            default:
                float floatValue3 = ((Float) obj).floatValue();
                this.viewModel.updateManual(new ManualRangeUpdate(floatValue3, this.settings, 2));
                return Unit.INSTANCE;
        }
    }
}
