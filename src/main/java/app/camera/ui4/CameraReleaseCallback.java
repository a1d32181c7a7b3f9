/*
 * Tears down camera use when P0.F_2 fires. It closes any active recording, resets the recording
 * state and its seconds counter, and releases the camera provider's result, but only if that
 * future has already completed. It then clears the binding, notifies the model, disposes the gyro
 * sensors and reports realtime stabilization as off.
 */
package app.camera.ui4;

import com.elvavex.rcam.vm.CameraViewModel;
import sensor.GyroStabilizer;

import java.util.concurrent.Future;

public final class CameraReleaseCallback implements P0.F_2 {
    /**
     * Future whose result supplies the object released on teardown; it is read only after isDone()
     * returns true.
     */
    public final P2.a_2 future;
    public final P0.a0_2 bindingState;
    public final CameraViewModel model;
    public final GyroStabilizer sensors;
    public final P0.a0_2 recordingState;
    public final P0.e0_2 recordingSecondsState;

    public CameraReleaseCallback(P2.a_2 future, P0.a0_2 bindingState, CameraViewModel model, GyroStabilizer sensors, P0.a0_2 recordingState, P0.e0_2 recordingSecondsState) {
        this.future = future;
        this.bindingState = bindingState;
        this.model = model;
        this.sensors = sensors;
        this.recordingState = recordingState;
        this.recordingSecondsState = recordingSecondsState;
    }

    @Override
    public final void a() {
        // Steps run in this order. If any step throws, the later ones are skipped and the error is
        // rethrown unchecked, so the sensors may stay undisposed.
        try {
            app.camera2.J_2 recording = (app.camera2.J_2) this.recordingState.getValue();
            if (recording != null) {
                recording.close();
            }
            this.recordingState.setValue(null);
            this.recordingSecondsState.h(0);
            Future providerFuture = this.future;
            // Because isDone() is checked first, get() returns without blocking; if the provider
            // is not ready, its r() call is skipped and teardown goes on.
            if (providerFuture.isDone()) {
                ((b0.g_2) providerFuture.get()).a.r();
            }
            this.bindingState.setValue(null);
            CameraViewModel model = this.model;
            model.onCameraReleased();
            this.sensors.dispose();
            // Stabilization is reported off only after dispose() has returned without throwing.
            model.reportRealtimeStabActive(false);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions from Future.get() unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
