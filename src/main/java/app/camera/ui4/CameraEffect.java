/*
 * Runs as the body of a disposable effect and, depending on the isReleasing flag, either tears the
 * camera session down or starts binding it. When releasing, it frees the camera registry if the
 * provider future has already finished, clears the shared binding state, notifies the view model,
 * disposes the gyro stabilizer and reports realtime stabilization off. It then returns a callback
 * that does nothing. Otherwise it queues CameraSessionSetup as a listener on the provider future,
 * run on the context's main executor, and returns a CameraReleaseCallback for disposal. The
 * binding, stabilization, zoom and recording state objects are passed on to those two classes, so
 * all of them share the same state.
 */
package app.camera.ui4;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import com.elvavex.rcam.vm.CameraViewModel;

import java.util.concurrent.Executor;

import runtime.EffectScope;
import runtime.MutableState;
import P0.MutableFloatState;
import runtime.FloatState;
import runtime.CounterState;
import future.CameraProviderFuture;
import sensor.GyroStabilizer;
import nav.PreviewView;
import face.FaceFrameAnalyzer;
import app.panorama.GlRenderer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import provider.CameraProvider;

public final class CameraEffect implements Function1 {
    public final CameraProviderFuture cameraFuture;
    public final MutableState bindingState;
    public final CameraViewModel viewModel;
    public final GyroStabilizer sensors;
    public final MutableState isReleasing;
    public final Context context;
    public final PreviewView previewView;
    public final FaceFrameAnalyzer frameAnalyzer;
    public final GlRenderer renderer;
    public final Handler handler;
    /**
     * This executor is separate from the main executor fetched in invoke. It is only passed
     * through to session setup, while the main executor runs the listener itself.
     */
    public final Executor executor;
    public final LifecycleOwner lifecycleOwner;
    public final MutableState stabErrorState;
    public final MutableState stabActiveState;
    public final MutableFloatState zoomRatioState;
    public final FloatState maxZoomState;
    public final MutableState recordingState;
    public final CounterState recordingSecondsState;

    public CameraEffect(CameraProviderFuture cameraFuture, MutableState bindingState, CameraViewModel viewModel, GyroStabilizer sensors, MutableState isReleasing, Context context, PreviewView previewView, FaceFrameAnalyzer frameAnalyzer, GlRenderer renderer, Handler handler, Executor executor, LifecycleOwner lifecycleOwner, MutableState stabErrorState, MutableState stabActiveState, MutableFloatState zoomRatioState, FloatState maxZoomState, MutableState recordingState, CounterState recordingSecondsState) {
        this.cameraFuture = cameraFuture;
        this.bindingState = bindingState;
        this.viewModel = viewModel;
        this.sensors = sensors;
        this.isReleasing = isReleasing;
        this.context = context;
        this.previewView = previewView;
        this.frameAnalyzer = frameAnalyzer;
        this.renderer = renderer;
        this.handler = handler;
        this.executor = executor;
        this.lifecycleOwner = lifecycleOwner;
        this.stabErrorState = stabErrorState;
        this.stabActiveState = stabActiveState;
        this.zoomRatioState = zoomRatioState;
        this.maxZoomState = maxZoomState;
        this.recordingState = recordingState;
        this.recordingSecondsState = recordingSecondsState;
    }

    @Override
    public final Object invoke(Object scope) {
        try {
            Intrinsics.checkNotNullParameter((EffectScope) scope, "$this$DisposableEffect");
            // The flag is read on every run, so the same instance takes the release path whenever
            // isReleasing is true at that moment.
            if (((Boolean) this.isReleasing.getValue()).booleanValue()) {
                CameraProviderFuture cameraProviderFuture = this.cameraFuture;
                // get is only called once the future is done, so the release path never waits for
                // a provider. When the future is not done, the registry release is skipped but the
                // rest of the cleanup still runs.
                if (cameraProviderFuture.isDone()) {
                    CameraProvider cameraProvider = (CameraProvider) cameraProviderFuture.get();
                    cameraProvider.cameraRegistry.release();
                }
                // bindingState is cleared before the view model and sensors are told, and realtime
                // stabilization is reported inactive last.
                this.bindingState.setValue(null);
                this.viewModel.onCameraReleased();
                this.sensors.dispose();
                this.viewModel.reportRealtimeStabActive(false);
                // Nothing remains to undo after this path, so disposal does nothing.
                return new NoOpCallback();
            }
            // Fetched on every setup run. It runs the listener and is also handed to session
            // setup, alongside this.executor.
            Executor mainExecutor = this.context.getMainExecutor();
            Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainExecutor(...)");
            CameraProviderFuture cameraProviderFuture = this.cameraFuture;
            cameraProviderFuture.addListener(new CameraSessionSetup(cameraProviderFuture, this.viewModel, this.sensors, this.previewView, mainExecutor, this.frameAnalyzer, this.renderer, this.handler, this.executor, this.lifecycleOwner, this.bindingState, this.stabErrorState, this.stabActiveState, this.zoomRatioState, this.maxZoomState), mainExecutor);
            // The release callback also gets the recording and its seconds, which session setup
            // does not receive.
            return new CameraReleaseCallback(this.cameraFuture, this.bindingState, this.viewModel, this.sensors, this.recordingState, this.recordingSecondsState);
        } catch (Throwable thrown) {
            // Any throwable from the effect body, checked ones included, leaves through the helper
            // unchanged; the helper never actually returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
