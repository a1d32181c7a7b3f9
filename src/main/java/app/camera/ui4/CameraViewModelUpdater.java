/*
 * Handles one callback result per variant, using a stored target and flag. Variant 0 takes a
 * Boolean save result, applies a settings update built from the flag, then resets the
 * CameraViewModel's busy and progress state. Any other variant wraps frame metadata in a listener
 * for a CaptureSession and submits it as a frame request, passing the flag along.
 */
package app.camera.ui4;

import adapter.FrameRequest;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.elvavex.rcam.vm.CameraViewModel;
import frames.FrameInfo;
import kotlin.jvm.functions.Function1;
import session.CaptureSession;
import session.FrameListener;
import session.SessionDispatcher;
import threading.FrameRequests;

public final class CameraViewModelUpdater implements Function1 {
    public final int variant;
    public final Object target;
    public final boolean flag;

    public CameraViewModelUpdater(int variant, Object target, boolean flag) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                Boolean saved = (Boolean) arg;
                // Throws NullPointerException on a null result before the model is touched.
                saved.getClass();
                boolean flag = this.flag;
                SettingsStateUpdater update = new SettingsStateUpdater(2, flag);
                CameraViewModel model = (CameraViewModel) this.target;
                // The settings update runs first; busy is then cleared, progress set to zero and
                // the result stored, in that order.
                model.updateManual(update);
                model.setBusy(false);
                model.setProgress(0);
                model.setLastSaved(saved);
                return Unit.INSTANCE;
            }
            default: {
                FrameInfo frameInfo = (FrameInfo) arg;
                Intrinsics.checkNotNullParameter(frameInfo, "frameMetadata");
                CaptureSession session = (CaptureSession) this.target;
                session.getClass();
                FrameListener listener = new FrameListener(frameInfo, session);
                frameInfo.captureResult.getFrameNumber();
                SessionDispatcher dispatcher = session.dispatcher;
                // Returns whatever FrameRequests.submit returns, while variant 0 returns Unit.
                return FrameRequests.submit(new FrameRequest(dispatcher, listener), this.flag);
            }
        }
    }

    /**
     * Delegates to invoke, so the same variant rules apply.
     */
    public final Object update(Object value) { return invoke(value); }
}
