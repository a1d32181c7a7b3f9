package app.camera.ui4;

import runtime.MutableState;
import com.elvavex.rcam.vm.CameraViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import r1.MathUtils;
import kotlin.Unit;

/**
 * One-shot coroutine body that asks the view model to reset the torch when the torch state is
 * empty. It never suspends.
 */
public final class TorchResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraViewModel $viewModel;
    public final MutableState $torchOn;

    public TorchResetCoroutine(MutableState mutableState, CameraViewModel cameraViewModel, Continuation continuation) {
        super(2, continuation);
        this.$torchOn = mutableState;
        this.$viewModel = cameraViewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        return new TorchResetCoroutine(this.$torchOn, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TorchResetCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumes with a failure, it is rethrown before any state is read.
        MathUtils.throwOnFailure(result);
        // Only null triggers the reset. Any non-null value, including false, leaves the torch
        // alone.
        if (this.$torchOn.getValue() == null) {
            this.$viewModel.resetTorch();
        }
        return Unit.INSTANCE;
    }
}
