package app.camera.ui4;

import com.elvavex.rcam.vm.CameraViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import runtime.MutableState;
import r1.MathUtils;
import kotlin.Unit;

/**
 * When an error message is present, reports it to the view model and then sets $stabActive to
 * false.
 */
public final class ReportStabErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraViewModel $viewModel;
    public final MutableState $stabActive;
    public final MutableState $stabError;

    public ReportStabErrorCoroutine(CameraViewModel viewModel, MutableState stabError, MutableState stabActive, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        // The second constructor argument is the error state and the third is $stabActive. create
        // keeps this order.
        this.$stabError = stabError;
        this.$stabActive = stabActive;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        return new ReportStabErrorCoroutine(this.$viewModel, this.$stabError, this.$stabActive, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReportStabErrorCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MathUtils.throwOnFailure(result);
        String message = (String) this.$stabError.getValue();
        // Null means no error, so neither the view model nor $stabActive is touched.
        if (message == null) {
            return Unit.INSTANCE;
        }
        this.$viewModel.reportStabError(message);
        // This is written only after reporting. If reportStabError throws, $stabActive keeps its
        // previous value.
        this.$stabActive.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
