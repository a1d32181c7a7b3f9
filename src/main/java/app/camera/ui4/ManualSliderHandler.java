/*
 * Handles a `Float` slider callback by passing a `ManualRangeUpdate`, holding the position and the
 * stored `ManualCaps`, to `updateManual`. The `caseId` values do not match the update modes: 0
 * selects ISO (mode 1), 1 selects exposure time (mode 0) and any other value selects focus (mode
 * 2).
 */
package app.camera.ui4;

import app.panorama.ManualCaps;

import com.elvavex.rcam.vm.CameraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ManualSliderHandler implements Function1 {
    public final int caseId;
    public final CameraViewModel viewModel;
    public final ManualCaps caps;

    public ManualSliderHandler(CameraViewModel viewModel, ManualCaps caps, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.caps = caps;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseId) {
            case 0: {
                // The value must be a boxed Float; no clamping happens here because
                // `ManualRangeUpdate` clamps the exposure and ISO positions itself.
                float position = ((Float) value).floatValue();
                this.viewModel.updateManual(new ManualRangeUpdate(position, this.caps, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                float position = ((Float) value).floatValue();
                this.viewModel.updateManual(new ManualRangeUpdate(position, this.caps, 0));
                return Unit.INSTANCE;
            }
            default: {
                float position = ((Float) value).floatValue();
                this.viewModel.updateManual(new ManualRangeUpdate(position, this.caps, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
