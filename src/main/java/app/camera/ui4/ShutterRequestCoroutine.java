/*
 * Checks the view model's pending shutter request and, if one is set, routes it either to a video
 * callback or to the photo capture entry point along with the captured preview and binding state.
 * Each run reads the request value and the video flag once, makes at most one call, and returns
 * Unit. create copies all seven captured values into a new instance for each launch.
 */
package app.camera.ui4;

import android.content.Context;
import app.camera.CameraCaptureKt;
import com.elvavex.rcam.vm.CameraViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import n0.PreviewView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;
import r1.MathUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Reacts to a pending shutter request from the view model. In video mode it calls $onVideoShutter;
 * otherwise it runs the photo shutter path.
 */
public final class ShutterRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewView $previewView;
    public final MutableState $bindingState;
    public final CameraViewModel $viewModel;
    public final Function0 $onVideoShutter;
    public final CoroutineScope $scope;
    public final Context $context;
    public final MutableState $previewTick;

    /**
     * The parameter order differs from the field order, and create passes the values back in this
     * constructor's order.
     */
    public ShutterRequestCoroutine(CameraViewModel viewModel, Function0 onVideoShutter, CoroutineScope scope, Context context, MutableState bindingState, PreviewView previewView, MutableState previewTick, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$onVideoShutter = onVideoShutter;
        this.$scope = scope;
        this.$context = context;
        this.$bindingState = bindingState;
        this.$previewView = previewView;
        this.$previewTick = previewTick;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        return new ShutterRequestCoroutine(this.$viewModel, this.$onVideoShutter, this.$scope, this.$context, this.$bindingState, this.$previewView, this.$previewTick, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShutterRequestCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MathUtils.throwOnFailure(result);
        // A request value of 0 means nothing is pending. Any other value, negatives included,
        // takes the shutter path. The request is not reset here.
        if (this.$viewModel.getShutterRequest() == 0) {
            return Unit.INSTANCE;
        }
        // Video mode is read at run time, not at creation, so a mode switch between requests
        // changes which path the next request takes.
        if (this.$viewModel.getVideoMode()) {
            this.$onVideoShutter.invoke();
        } else {
            // The captured scope, context, binding state, preview view and preview tick are passed
            // through unchanged.
            CameraCaptureKt.onShutterPressed(this.$viewModel, this.$scope, this.$context, this.$bindingState, this.$previewView, this.$previewTick);
        }
        return Unit.INSTANCE;
    }
}
