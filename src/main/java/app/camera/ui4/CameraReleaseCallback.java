package app.camera.ui4;

import com.elvavex.rcam.vm.CameraViewModel;
import sensor.SessionDisposer;

import java.util.concurrent.Future;

public final class CameraReleaseCallback implements P0.F_2 {
    public final P2.a_2 future;
    public final P0.a0_2 selectedState;
    public final CameraViewModel model;
    public final SessionDisposer session;
    public final P0.a0_2 sessionState;
    public final P0.e0_2 indexState;

    public CameraReleaseCallback(P2.a_2 future, P0.a0_2 selectedState, CameraViewModel model, SessionDisposer session, P0.a0_2 sessionState, P0.e0_2 indexState) {
        this.future = future;
        this.selectedState = selectedState;
        this.model = model;
        this.session = session;
        this.sessionState = sessionState;
        this.indexState = indexState;
    }

    @Override
    public final void a() {
        // Steps run in this order. If any step throws, the later ones are skipped and the error is
        // rethrown unchecked, so the session may stay undisposed.
        try {
            P0.a0_2 recordingState = this.sessionState;
            app.camera2.J_2 recording = (app.camera2.J_2) recordingState.getValue();
            if (recording != null) {
                recording.close();
            }
            // The state is cleared even when there was no recording to close.
            recordingState.setValue(null);
            this.indexState.h(0);
            Future providerFuture = this.future;
            // get() is only called once the future is done, so this never waits on it.
            if (providerFuture.isDone()) {
                ((b0.g_2) providerFuture.get()).a.r();
            }
            this.selectedState.setValue(null);
            CameraViewModel model = this.model;
            model.onCameraReleased();
            this.session.dispose();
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
