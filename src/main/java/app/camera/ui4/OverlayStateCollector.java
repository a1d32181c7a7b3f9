package app.camera.ui4;

import kotlin.coroutines.Continuation;
import com.elvavex.rcam.vm.CameraViewModel;

/**
 * Coroutine body that works out whether a panel covers the screen with nothing running, so that
 * the camera can be released, and stores the answer in $releasingState.
 */
public final class OverlayStateCollector extends f3.i_2 implements n3.e_2 {
    public final P0.a0_2 $releasingState;
    public final P0.a0_2 $recordingState;
    public final CameraViewModel $viewModel;

    public OverlayStateCollector(CameraViewModel viewModel, P0.a0_2 recordingState, P0.a0_2 releasingState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$recordingState = recordingState;
        this.$releasingState = releasingState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new OverlayStateCollector(this.$viewModel, this.$recordingState, this.$releasingState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OverlayStateCollector) create(scope, (Continuation) continuation)).invokeSuspend(Z2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.c_2.i0(result);
        // True only while a panel is open and nothing else is running
        boolean releaseCamera = (this.$viewModel.getSettingsOpen() || this.$viewModel.getGalleryOpen()) && !this.$viewModel.getBusy() && this.$viewModel.getTimelapseSession() == null && this.$recordingState.getValue() == null;
        // $releasingState must already hold a non-null Boolean, or the cast fails. It is written
        // only when the value actually changes, so a repeated result causes no state write.
        if (releaseCamera != ((Boolean) this.$releasingState.getValue()).booleanValue()) {
            this.$releasingState.setValue(Boolean.valueOf(releaseCamera));
        }
        return Z2.o_2.a;
    }
}
