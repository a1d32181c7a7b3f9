/*
 * Wraps a screen choice as a composable lambda body, so a caller can hand over one Function2 that
 * renders either the gallery or the settings screen for a given view model and action.
 */
package app.camera.ui4;

import runtime.Composer;
import runtime.ComposeRuntime;
import app.camera.ui.CameraScreens;
import app.camera.ui2.CameraUi;
import com.elvavex.rcam.vm.CameraViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Composable body that picks a screen by classId. Values 0, 1 and 2 show GalleryScreen; any
 * other value shows SettingsScreen. Both get the same view model and action.
 */
public final class DispatchCommandAction implements Function2 {
    public final CameraViewModel $viewModel;
    public final int classId;
    public final Function0 $action;

    public DispatchCommandAction(CameraViewModel viewModel, Function0 action, int changed, int classId) {
        // classId is fixed at construction, so one instance renders the same screen on every
        // recomposition.
        this.classId = classId;
        this.$viewModel = viewModel;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (classId) {
            case 0:
                // updateChangedFlags gets the constant 1 in every branch, so each screen receives
                // the same flags whatever changed value the runtime passes in.
                int updated = ComposeRuntime.updateChangedFlags(1);
                CameraScreens.GalleryScreen(this.$viewModel, this.$action, composer, updated);
                break;
            case 1:
                updated = ComposeRuntime.updateChangedFlags(1);
                CameraScreens.GalleryScreen(this.$viewModel, this.$action, composer, updated);
                break;
            case 2:
                updated = ComposeRuntime.updateChangedFlags(1);
                CameraScreens.GalleryScreen(this.$viewModel, this.$action, composer, updated);
                break;
            default:
                updated = ComposeRuntime.updateChangedFlags(1);
                CameraUi.SettingsScreen(this.$viewModel, this.$action, composer, updated);
        }
        return Unit.INSTANCE;
    }
}
