package app.camera.ui4;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.t_2;

import com.elvavex.rcam.vm.CameraViewModel;

import java.util.concurrent.Executor;

import runtime.EffectScope;
import runtime.MutableState;
import runtime.AnalyticsTracker;
import runtime.Measurement;
import runtime.CounterState;
import future.CameraProviderFuture;
import sensor.SessionDisposer;
import nav.AppNavState;
import face.FaceFrameAnalyzer;
import app.panorama.GlRenderer;
import kotlin.jvm.functions.Function1;
import checks.Intrinsics;
import provider.CameraProvider;

/**
 * Effect body run when the camera screen's DisposableEffect starts. If isReleasing is true it
 * tears the camera down at once and returns a no-op disposer. Otherwise it schedules session setup
 * and returns a disposer that releases the camera later.
 */
public final class CameraEffect implements Function1 {
    public final CameraProviderFuture cameraFuture;
    public final MutableState cameraActive;
    public final CameraViewModel viewModel;
    public final SessionDisposer cameraHolder;
    public final MutableState isReleasing;
    public final Context context;
    public final AppNavState imageSaver;
    public final FaceFrameAnalyzer stabilizer;
    public final GlRenderer sensorHub;
    public final Handler handler;
    public final Executor executor;
    public final t_2 lifecycleOwner;
    public final MutableState zoomState;
    public final MutableState exposureState;
    public final AnalyticsTracker focusState;
    public final Measurement torchState;
    public final MutableState trailState;
    public final CounterState hintState;

    public CameraEffect(CameraProviderFuture cameraFuture, MutableState cameraActive, CameraViewModel viewModel, SessionDisposer cameraHolder, MutableState isReleasing, Context context, AppNavState imageSaver, FaceFrameAnalyzer stabilizer, GlRenderer sensorHub, Handler handler, Executor executor, t_2 lifecycleOwner, MutableState zoomState, MutableState exposureState, AnalyticsTracker focusState, Measurement torchState, MutableState trailState, CounterState hintState) {
        this.cameraFuture = cameraFuture;
        this.cameraActive = cameraActive;
        this.viewModel = viewModel;
        this.cameraHolder = cameraHolder;
        this.isReleasing = isReleasing;
        this.context = context;
        this.imageSaver = imageSaver;
        this.stabilizer = stabilizer;
        this.sensorHub = sensorHub;
        this.handler = handler;
        this.executor = executor;
        this.lifecycleOwner = lifecycleOwner;
        this.zoomState = zoomState;
        this.exposureState = exposureState;
        this.focusState = focusState;
        this.torchState = torchState;
        this.trailState = trailState;
        this.hintState = hintState;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Intrinsics.checkParameter((EffectScope) obj, "$this$DisposableEffect");
            if (((Boolean) this.isReleasing.getValue()).booleanValue()) {
                CameraProviderFuture cameraProviderFuture = this.cameraFuture;
                // The registry is released only if the provider future has already finished, so
                // get() returns without blocking. The rest of the teardown runs either way.
                if (cameraProviderFuture.isDone()) {
                    CameraProvider cameraProvider = (CameraProvider) cameraProviderFuture.get();
                    cameraProvider.cameraRegistry.release();
                }
                // cameraActive is cleared before the view model and holder are told, and realtime
                // stabilization is reported inactive last.
                this.cameraActive.setValue(null);
                this.viewModel.onCameraReleased();
                this.cameraHolder.dispose();
                this.viewModel.reportRealtimeStabActive(false);
                return new NoOpCallback();
            }
            Executor mainExecutor = this.context.getMainExecutor();
            Intrinsics.checkNotNullValue(mainExecutor, "getMainExecutor(...)");
            CameraProviderFuture cameraProviderFuture2 = this.cameraFuture;
            // Setup runs on the main executor once the provider future completes. If the future is
            // already done, the listener runs promptly.
            cameraProviderFuture2.addListener(new CameraSessionSetup(cameraProviderFuture2, this.viewModel, this.cameraHolder, this.imageSaver, mainExecutor, this.stabilizer, this.sensorHub, this.handler, this.executor, this.lifecycleOwner, this.cameraActive, this.zoomState, this.exposureState, this.focusState, this.torchState), mainExecutor);
            CameraProviderFuture cameraProviderFuture3 = this.cameraFuture;
            CameraViewModel cameraViewModel = this.viewModel;
            SessionDisposer sessionDisposer = this.cameraHolder;
            MutableState mutableState = this.trailState;
            CounterState counterState = this.hintState;
            // The release callback also gets the trail and hint states, which session setup does
            // not receive.
            return new CameraReleaseCallback(cameraProviderFuture3, this.cameraActive, cameraViewModel, sessionDisposer, mutableState, counterState);
        } catch (Throwable thrown) {
            // Checked exceptions, such as those from get(), pass through unchanged and are not
            // wrapped in another type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast is unchecked and erased, so it never fails. The RuntimeException return type
        // only lets callers write "throw rethrow(...)".
        throw (E) thrown;
    }
}
