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
 * Composable body that picks a screen by classId. Values 0, 1 and 2 show CameraPreviewScreen; any
 * other value shows SettingsScreen. Both get the same view model and action.
 */
public final class DispatchCommandAction implements Function2 {
    public final CameraViewModel $viewModel;
    public final int classId;
    public final Function0 $action;

    /**
     * The third argument is not stored; only the fourth selects the screen.
     */
    public DispatchCommandAction(CameraViewModel cameraViewModel, Function0 noArgAction, int i, int i2) {
        this.classId = i2;
        this.$viewModel = cameraViewModel;
        this.$action = noArgAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer=(Composer)obj;
        ((Number)obj2).intValue();
        switch (classId) {
            case 0:
                // Each branch passes flag 1 through updateChangedFlags and ignores the incoming
                // int.
                int i=ComposeRuntime.updateChangedFlags(1);
                CameraScreens.CameraPreviewScreen(this.$viewModel, this.$action, composer, i);
                break;
            case 1:
                i = ComposeRuntime.updateChangedFlags(1);
                CameraScreens.CameraPreviewScreen(this.$viewModel, this.$action, composer, i);
                break;
            case 2:
                i = ComposeRuntime.updateChangedFlags(1);
                CameraScreens.CameraPreviewScreen(this.$viewModel, this.$action, composer, i);
                break;
            default:
                i = ComposeRuntime.updateChangedFlags(1);
                CameraUi.SettingsScreen(this.$viewModel, this.$action, composer, i);
        }
        return Unit.INSTANCE;
    }
}
