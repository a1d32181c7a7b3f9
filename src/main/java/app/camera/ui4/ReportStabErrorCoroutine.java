package app.camera.ui4;

import com.elvavex.rcam.vm.CameraViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import runtime.MutableState;
import r1.MathUtils;
import kotlin.Unit;

/**
 * When an error message is present, reports it to the view model and then sets $resultPath to
 * false.
 */
public final class ReportStabErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraViewModel $viewModel;
    public final MutableState $resultPath;
    public final MutableState $resultError;

    public ReportStabErrorCoroutine(CameraViewModel cameraViewModel, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = cameraViewModel;
        // The second constructor argument is the error state and the third is $resultPath. create
        // keeps this order.
        this.$resultError = mutableState;
        this.$resultPath = mutableState2;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        MutableState mutableState = this.$resultError;
        MutableState mutableState2 = this.$resultPath;
        return new ReportStabErrorCoroutine(this.$viewModel, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReportStabErrorCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MathUtils.throwOnFailure(result);
        String str=(String)this.$resultError.getValue();
        // Null means no error, so neither the view model nor $resultPath is touched.
        if (str == null) {
            return Unit.INSTANCE;
        }
        this.$viewModel.reportStabError(str);
        // This is written only after reporting. If reportStabError throws, $resultPath keeps its
        // previous value.
        this.$resultPath.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
