package app.camera.ui4;

import runtime.MutableState;
import com.elvavex.rcam.vm.CameraViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import r1.MathUtils;
import kotlin.Unit;

/**
 * One-shot coroutine body that asks the view model to reset the torch when no camera is bound.
 * It never suspends.
 */
public final class TorchResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraViewModel $viewModel;
    public final MutableState $bindingState;

    public TorchResetCoroutine(MutableState bindingState, CameraViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$bindingState = bindingState;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        return new TorchResetCoroutine(this.$bindingState, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TorchResetCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumes with a failure, it is rethrown before any state is read.
        MathUtils.throwOnFailure(result);
        // Only a missing binding triggers the reset. A bound camera leaves the torch alone.
        if (this.$bindingState.getValue() == null) {
            this.$viewModel.resetTorch();
        }
        return Unit.INSTANCE;
    }
}
