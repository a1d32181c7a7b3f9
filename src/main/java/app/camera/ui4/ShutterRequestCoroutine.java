package app.camera.ui4;

import android.content.Context;
import app.camera.CameraCaptureKt;
import com.elvavex.rcam.vm.CameraViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import n0.AppNavState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;
import r1.MathUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Reacts to a pending shutter request from the view model. In video mode it calls $onOpenDetail;
 * otherwise it runs the photo shutter path.
 */
public final class ShutterRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppNavState $nav;
    public final MutableState $requestedVideoMode;
    public final CameraViewModel $viewModel;
    public final Function0 $onOpenDetail;
    public final CoroutineScope $scope;
    public final Context $context;
    public final MutableState $runCapture;

    public ShutterRequestCoroutine(CameraViewModel cameraViewModel, Function0 noArgAction, CoroutineScope coroutineScope, Context context, MutableState mutableState, AppNavState appNavState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = cameraViewModel;
        this.$onOpenDetail = noArgAction;
        this.$scope = coroutineScope;
        this.$context = context;
        this.$requestedVideoMode = mutableState;
        this.$nav = appNavState;
        this.$runCapture = mutableState2;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        // The scope argument to create is not stored. The body uses the captured $scope instead.
        AppNavState appNavState = this.$nav;
        MutableState mutableState = this.$runCapture;
        return new ShutterRequestCoroutine(this.$viewModel, this.$onOpenDetail, this.$scope, this.$context, this.$requestedVideoMode, appNavState, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShutterRequestCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MathUtils.throwOnFailure(result);
        CameraViewModel cameraViewModel = this.$viewModel;
        // Zero means no pending request, so nothing runs. This body does not change the request
        // value.
        if (cameraViewModel.getShutterRequest() == 0) {
            return Unit.INSTANCE;
        }
        // Video mode is read when the body runs, not at construction. A mode switch between the
        // request and the run therefore takes the current mode.
        if (cameraViewModel.getVideoMode()) {
            this.$onOpenDetail.invoke();
        } else {
            // The captured scope, context, requested-mode state, navigation state and capture
            // state are passed through unchanged.
            CameraCaptureKt.onShutterPressed(this.$viewModel, this.$scope, this.$context, this.$requestedVideoMode, this.$nav, this.$runCapture);
        }
        return Unit.INSTANCE;
    }
}
