/*
 * Maps a fixed action number, chosen at construction, to one settings change on the camera view
 * model, so one no-argument callback type can serve many controls. Each invoke makes one
 * view-model call or one read-then-write and returns Unit. The action keeps no state of its own
 * between calls.
 */
package app.camera.ui4;

import com.elvavex.rcam.vm.CameraViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CameraToggleAction implements Function0 {
    /**
     * The one view model that every branch acts on. It is read on each invoke, so all actions from
     * this instance target the same model.
     */
    public final CameraViewModel $viewModel;
    /**
     * Selects the branch in invoke. The values 0 through 28 each have a case, and any other value,
     * negatives included, reaches the default branch.
     */
    public final int classId;

    public CameraToggleAction(CameraViewModel viewModel, int classId) {
        this.classId = classId;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                this.$viewModel.toggleKeepScreenOn();
                break;
            case 1:
                this.$viewModel.cycleAutoIsoMax();
                break;
            case 2:
                this.$viewModel.cycleJpegQuality();
                break;
            case 3:
                // Cases 3 and 26 both call buyExpert, so two different action numbers lead to the
                // same purchase call.
                this.$viewModel.buyExpert();
                break;
            case 4:
                this.$viewModel.cycleBurst();
                break;
            case 5:
                this.$viewModel.cycleBracket();
                break;
            case 6:
                this.$viewModel.cycleInterval();
                break;
            case 7:
                this.$viewModel.cycleTrailSeconds();
                break;
            case 8:
                this.$viewModel.cycleTimelapseInterval();
                break;
            case 9:
                this.$viewModel.cycleTimelapseFps();
                break;
            case 10:
                this.$viewModel.cyclePanoFrames();
                break;
            case 11: {
                CameraViewModel model = this.$viewModel;
                // Reads the current grid flag and writes its negation, so two invokes in a row
                // return the grid to where it started.
                model.setGrid(!model.getGridEnabled());
                break;
            }
            case 12:
                this.$viewModel.cycleFocusSteps();
                break;
            case 13:
                this.$viewModel.cycleStackFrames();
                break;
            case 14:
                this.$viewModel.cycleStackEv();
                break;
            case 15:
                this.$viewModel.cycleAntiBanding();
                break;
            case 16:
                this.$viewModel.savePreset();
                break;
            case 17:
                this.$viewModel.toggleWatermark();
                break;
            case 18: {
                CameraViewModel model = this.$viewModel;
                // Steps the watermark style through 0, 1, 2, 3 and wraps: a stored style of 3
                // gives (3+1)%4=0. A stored value from 0 to 3 therefore always yields another
                // value from 0 to 3.
                model.chooseWatermarkStyle(((model.getWatermarkStyle() + 1) % 4));
                break;
            }
            case 19:
                this.$viewModel.toggleWatermarkFrameInk();
                break;
            case 20:
                this.$viewModel.cycleVideoQuality();
                break;
            case 21:
                this.$viewModel.cycleGridStyle();
                break;
            case 22:
                this.$viewModel.cycleVideoFps();
                break;
            case 23:
                this.$viewModel.cycleVideoBitrate();
                break;
            case 24:
                this.$viewModel.toggleSoftwareStabilizer();
                break;
            case 25: {
                CameraViewModel model = this.$viewModel;
                // The stabilisation method cycles over four values the same way, so 2 becomes 3
                // and 3 becomes 0.
                model.chooseStabMethod(((model.getStabMethod() + 1) % 4));
                break;
            }
            case 26:
                this.$viewModel.buyExpert();
                break;
            case 27: {
                CameraViewModel model = this.$viewModel;
                // Strength cycles over three values, so 2 wraps to 0 because (2+1)%3=0.
                model.chooseStabilizerStrength(((model.getStabilizerStrength() + 1) % 3));
                break;
            }
            case 28: {
                CameraViewModel model = this.$viewModel;
                // Crop uses the same modulo-3 wrap as strength but reads and writes its own value.
                model.chooseStabCrop(((model.getStabCrop() + 1) % 3));
                break;
            }
            default: {
                CameraViewModel model = this.$viewModel;
                // Reached by any classId above 28 or below 0; it flips photo stabilisation by
                // negating getPhotoStabMode.
                model.setPhotoStab(!model.getPhotoStabMode());
                break;
            }
        }
        // Every branch breaks out to here, so the Kotlin caller always gets Unit back.
        return Unit.INSTANCE;
    }
}
