package app.camera.ui4;

import kotlin.coroutines.Continuation;
import com.elvavex.rcam.vm.CameraViewModel;

/**
 * Coroutine body that works out whether the overlay should show and stores the result in
 * $resultFlow.
 */
public final class OverlayStateCollector extends f3.i_2 implements n3.e_2 {
    public final P0.a0_2 $resultFlow;
    public final P0.a0_2 $recordingState;
    public final CameraViewModel $viewModel;

    public OverlayStateCollector(CameraViewModel cameraViewModel, P0.a0_2 recordingState, P0.a0_2 resultState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = cameraViewModel;
        this.$recordingState = recordingState;
        this.$resultFlow = resultState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new OverlayStateCollector(this.$viewModel, this.$recordingState, this.$resultFlow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OverlayStateCollector) create(scope, (Continuation) continuation)).invokeSuspend(Z2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.c_2.i0(result);
        // True only while a panel is open and nothing else is running
        boolean showOverlay = (this.$viewModel.getSettingsOpen() || this.$viewModel.getGalleryOpen()) && !this.$viewModel.getBusy() && this.$viewModel.getTimelapseSession() == null && this.$recordingState.getValue() == null;
        // $resultFlow must already hold a non-null Boolean, or the cast fails. It is written only
        // when the value actually changes, so a repeated result causes no state write.
        if (showOverlay != ((Boolean) this.$resultFlow.getValue()).booleanValue()) {
            this.$resultFlow.setValue(Boolean.valueOf(showOverlay));
        }
        return Z2.o_2.a;
    }
}
